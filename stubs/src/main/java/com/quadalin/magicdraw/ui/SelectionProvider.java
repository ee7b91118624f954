package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import java.util.List;

/**
 * Stand-in for the host tool's SelectionProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectionProvider
{

	/**
	 * What is selected in a diagram window.
	 */
	public static interface Selection
	{
		List<BaseElement> getSelectedElements();
		Diagram getDiagram();
	}
}
