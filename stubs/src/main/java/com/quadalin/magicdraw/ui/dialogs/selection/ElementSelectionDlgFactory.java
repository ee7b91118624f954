package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.ui.dialogs.SelectElementInfo;
import com.quadalin.magicdraw.uml.BaseElement;
import java.awt.Window;
import java.util.Collection;

/**
 * Stand-in for the host tool's ElementSelectionDlgFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ElementSelectionDlgFactory
{
	public static ElementSelectionDlg create(Window p0)
	{
		return null;
	}
	public static void initSingle(ElementSelectionDlg p0, SelectElementInfo p1, TypeFilter p2, TypeFilter p3, Collection p4, BaseElement p5)
	{
	}
	public static void initMultiple(ElementSelectionDlg p0, SelectElementInfo p1, TypeFilter p2, TypeFilter p3, Collection p4, Collection<? extends BaseElement> p5)
	{
	}
	public static TypeFilter createDisplayableForSelectable(Collection p0, TypeFilter p1)
	{
		return null;
	}
}
