package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.magicdraw.properties.qproperties.QPropertiesConfigurator;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.ProxySpecificationComponent;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.SpecificationGeneralComponentFactory;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.SpecificationGeneralComponentFactoryCreator;
import com.quadalin.magicdraw.ui.dialogs.specifications.tree.node.ElementSpecificationNode;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Stand-in for the host tool's SpecificationDialogManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Opens a plain non-modal specification dialog; its component comes from the first registered creator's factory (else
 * the default one), whose configurator, if used for the properties, wraps the tag validator.
 */
public class SpecificationDialogManager
{
	private static final SpecificationDialogManager MANAGER = new SpecificationDialogManager();
	private final List<SpecificationGeneralComponentFactoryCreator> creators = new ArrayList<>();
	private Element lastElement;
	private JComponent lastComponent;
	private JDialog lastDialog;

	public static SpecificationDialogManager getManager()
	{
		return MANAGER;
	}
	public void addSpecificationGeneralComponentFactoryCreator(SpecificationGeneralComponentFactoryCreator creator)
	{
		creators.add(creator);
	}
	/** Opens the element's specification (headless: only builds its component). */
	public void editSpecification(Element element)
	{
		SpecificationGeneralComponentFactory factory = creators.stream().map(SpecificationGeneralComponentFactoryCreator::create).filter(SpecificationGeneralComponentFactory.class::isInstance)
			.map(SpecificationGeneralComponentFactory.class::cast).findFirst().orElseGet(SpecificationGeneralComponentFactory::new);
		lastElement = element;
		lastComponent = factory.createComponent(element);
		QPropertiesConfigurator configurator = factory.createConfigurator(element, new ElementSpecificationNode(element));
		if (lastComponent instanceof ProxySpecificationComponent)
		{
			((ProxySpecificationComponent) lastComponent).build(v -> configurator != null && configurator.isUseForQProperties() ? configurator.createValidator(v) : v);
		}
		lastDialog = GraphicsEnvironment.isHeadless() ? null : new JDialog((java.awt.Frame) null, "Specification", false);
		if (lastDialog != null)
		{
			lastDialog.add(new JScrollPane(lastComponent));
			lastDialog.pack();
			lastDialog.setVisible(true);
		}
	}
	/** Host side: the element of the last specification opened. */
	public Element getLastElement()
	{
		return lastElement;
	}
	/** Host side: the general component of the last specification. */
	public JComponent getLastComponent()
	{
		return lastComponent;
	}
	/** Host side: the last specification dialog (null when headless). */
	public JDialog getLastDialog()
	{
		return lastDialog;
	}
}
