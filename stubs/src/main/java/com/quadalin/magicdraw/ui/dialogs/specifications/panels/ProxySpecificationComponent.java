package com.quadalin.magicdraw.ui.dialogs.specifications.panels;

import com.quadalin.magicdraw.uml.PropertyNameValidator;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's ProxySpecificationComponent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ProxySpecificationComponent extends JPanel
{
	public ProxySpecificationComponent(Element p0)
	{
	}
	protected PropertyNameValidator createValidator()
	{
		return null;
	}
}
