package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;
import java.util.List;
import javax.swing.JDialog;

/**
 * Stand-in for the host tool's ElementSelectionDlg: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ElementSelectionDlg extends JDialog
{
	public int getResult()
	{
		return 0;
	}
	public BaseElement getSelectedElement()
	{
		return null;
	}
	public List<BaseElement> getSelectedElements()
	{
		return null;
	}
}
