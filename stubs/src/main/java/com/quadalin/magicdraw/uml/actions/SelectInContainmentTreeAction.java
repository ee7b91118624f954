package com.quadalin.magicdraw.uml.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.ui.SelectionProvider;
import com.quadalin.magicdraw.ui.SelectionProviderSetter;
import com.quadalin.magicdraw.uml.BaseElement;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.List;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's SelectInContainmentTreeAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Selects the current project's selection in the model (containment) tree. The stand-in host has no tree window: the
 * elements selected there are kept (getLastSelected).
 */
public class SelectInContainmentTreeAction extends NMAction
{
	private static List<BaseElement> lastSelected = List.of();

	public SelectInContainmentTreeAction()
	{
		super("SELECT_IN_CONTAINMENT_TREE", "Select in Containment Tree", KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.ALT_DOWN_MASK));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Project project = Application.getInstance().getProject();
		SelectionProvider.Selection selection = project == null ? null : SelectionProviderSetter.getInstance(project).getSelection();
		if (selection != null)
		{
			selectInContainmentTree(selection.getSelectedElements());
		}
	}
	/** Host side: selects the elements in the containment tree. */
	public static void selectInContainmentTree(Collection<? extends BaseElement> elements)
	{
		lastSelected = List.copyOf(elements);
	}
	/** Host side: the elements selected in the containment tree last. */
	public static List<BaseElement> getLastSelected()
	{
		return lastSelected;
	}
}
