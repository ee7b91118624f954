package com.quadalin.magicdraw.ui.dialogs.specifications.panels;

import com.quadalin.magicdraw.properties.qproperties.QPropertiesConfigurator;
import com.quadalin.magicdraw.ui.dialogs.specifications.tree.node.ElementSpecificationNode;
import com.quadalin.uml2.ext.jmi.reflect.VisitorContext;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's SpecificationGeneralComponentFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Makes the general component of a specification by visiting the element.
 */
public class SpecificationGeneralComponentFactory implements ISpecificationGeneralComponentFactory
{
	private JComponent component;

	public SpecificationGeneralComponentFactory()
	{
	}
	/** Sets the default component. */
	public void visitDiagram(Diagram diagram, VisitorContext context)
	{
		setComponent(new ProxySpecificationComponent(diagram));
	}
	/** @return null: the default configuration */
	public QPropertiesConfigurator createConfigurator(Element element, ElementSpecificationNode node)
	{
		return null;
	}
	protected void setComponent(JComponent component)
	{
		this.component = component;
	}
	/** Host side: visits the element (visitDiagram for a diagram, else the default component) and returns the component set. */
	public JComponent createComponent(Element element)
	{
		component = new ProxySpecificationComponent(element);
		if (element instanceof Diagram)
		{
			visitDiagram((Diagram) element, null);
		}
		return component;
	}
}
