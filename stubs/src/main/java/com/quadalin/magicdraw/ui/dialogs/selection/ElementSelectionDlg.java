package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.ui.SimpleBaseDialog;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import java.awt.Component;
import java.awt.Window;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host tool's ElementSelectionDlg: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A modal OK/Cancel dialog listing the candidate elements by name (see ElementSelectionDlgFactory). Like every
 * SimpleBaseDialog it can be answered without a human: SimpleBaseDialog.setAutoAnswer.
 */
public class ElementSelectionDlg extends SimpleBaseDialog
{
	private final DefaultListModel<BaseElement> candidates = new DefaultListModel<>();
	private final JList<BaseElement> list = new JList<>(candidates);
	private boolean allowNone = true;

	public ElementSelectionDlg(Window owner)
	{
		super(owner, "Select Element", true, OK_CANCEL_LABELS, OK_CANCEL_ARMAP);
		list.setCellRenderer(new DefaultListCellRenderer()
		{
			@Override
			public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean focus)
			{
				return super.getListCellRendererComponent(l, value instanceof NamedElement ? ((NamedElement) value).getName() : value,
						index, selected, focus);
			}
		});
		getContents().add(new JScrollPane(list));
		addListeners();
	}
	void init(List<BaseElement> elements, boolean multiple, boolean allowNone, Collection<? extends BaseElement> selected)
	{
		this.allowNone = allowNone;
		candidates.clear();
		elements.forEach(candidates::addElement);
		list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		setSelectedElements(selected);
		toScreenCenter();
	}
	/**
	 * Host side: the elements listed.
	 */
	public List<BaseElement> getCandidates()
	{
		return Collections.list(candidates.elements());
	}
	/**
	 * Host side: selects these of the candidates (a single selection dialog keeps one).
	 */
	public void setSelectedElements(Collection<? extends BaseElement> elements)
	{
		list.setSelectedIndices(elements.stream().mapToInt(candidates::indexOf).filter(i -> i >= 0).toArray());
	}
	/**
	 * OK is ignored while nothing is selected unless the dialog allows none.
	 */
	@Override
	public void closeDialog(int result)
	{
		if (result != OK || allowNone || !list.isSelectionEmpty())
		{
			super.closeDialog(result);
		}
	}
	public BaseElement getSelectedElement()
	{
		return list.getSelectedValue();
	}
	public List<BaseElement> getSelectedElements()
	{
		return list.getSelectedValuesList();
	}
}
