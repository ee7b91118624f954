package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.ui.dialogs.SelectElementInfo;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host tool's ElementSelectionDlgFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The dialog's candidates are the elements of the current project's model (the primary model and everything it owns,
 * in tree order) that both filters accept.
 */
public class ElementSelectionDlgFactory
{
	public static ElementSelectionDlg create(Window owner)
	{
		return new ElementSelectionDlg(owner);
	}
	/**
	 * @param createTypes types the host's dialog could create: not used by the stand-in
	 */
	public static void initSingle(ElementSelectionDlg dialog, SelectElementInfo info, TypeFilter displayFilter,
			TypeFilter selectFilter, Collection<?> createTypes, BaseElement selected)
	{
		dialog.init(candidates(displayFilter, selectFilter), false, info.allowNone,
				selected == null ? Collections.emptyList() : Collections.singletonList(selected));
	}
	public static void initMultiple(ElementSelectionDlg dialog, SelectElementInfo info, TypeFilter displayFilter,
			TypeFilter selectFilter, Collection<?> createTypes, Collection<? extends BaseElement> selected)
	{
		dialog.init(candidates(displayFilter, selectFilter), true, info.allowNone, selected);
	}
	/**
	 * @return a filter accepting the elements of the display types, the selectable ones and their owners
	 */
	public static TypeFilter createDisplayableForSelectable(Collection<?> displayTypes, TypeFilter selectable)
	{
		return new TypeFilter()
		{
			@Override
			public boolean accept(BaseElement element, boolean strict)
			{
				return displayTypes != null && TypeFilterImpl.isOfType(element, displayTypes) || selectable.accept(element, strict)
						|| element instanceof Element && ((Element) element).getOwnedElement().stream().anyMatch(owned -> accept(owned, strict));
			}
		};
	}
	private static List<BaseElement> candidates(TypeFilter displayFilter, TypeFilter selectFilter)
	{
		List<BaseElement> candidates = new ArrayList<>();
		collect(Application.getInstance().getProject().getPrimaryModel(), displayFilter, selectFilter, candidates);
		return candidates;
	}
	private static void collect(Element element, TypeFilter displayFilter, TypeFilter selectFilter, List<BaseElement> candidates)
	{
		if (displayFilter.accept(element, false) && selectFilter.accept(element, true))
		{
			candidates.add(element);
		}
		element.getOwnedElement().forEach(owned -> collect(owned, displayFilter, selectFilter, candidates));
	}
}
