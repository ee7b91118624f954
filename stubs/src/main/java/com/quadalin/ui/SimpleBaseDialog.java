package com.quadalin.ui;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's SimpleBaseDialog: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SimpleBaseDialog extends JDialog
{
	public static final String[] OK_CANCEL_LABELS = null;
	public static final int[] OK_CANCEL_ARMAP = null;
	public SimpleBaseDialog(Window p0, String p1, boolean p2, String[] p3, int[] p4)
	{
	}
	public DescriptionPanel getDescriptionPanel()
	{
		return null;
	}
	public JPanel getContents()
	{
		return null;
	}
	public void addListeners()
	{
	}
	public void toScreenCenter()
	{
	}
	public int getResult()
	{
		return 0;
	}
}
