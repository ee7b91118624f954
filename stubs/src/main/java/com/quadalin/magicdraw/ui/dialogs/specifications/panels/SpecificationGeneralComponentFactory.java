package com.quadalin.magicdraw.ui.dialogs.specifications.panels;

import com.quadalin.magicdraw.properties.qproperties.QPropertiesConfigurator;
import com.quadalin.magicdraw.ui.dialogs.specifications.tree.node.ElementSpecificationNode;
import com.quadalin.uml2.ext.jmi.reflect.VisitorContext;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's SpecificationGeneralComponentFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SpecificationGeneralComponentFactory implements ISpecificationGeneralComponentFactory
{
	public SpecificationGeneralComponentFactory()
	{
	}
	public void visitDiagram(Diagram p0, VisitorContext p1)
	{
	}
	public QPropertiesConfigurator createConfigurator(Element p0, ElementSpecificationNode p1)
	{
		return null;
	}
	protected void setComponent(JComponent p0)
	{
	}
}
