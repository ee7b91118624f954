package com.quadalin.magicdraw.ui.dialogs.specifications.panels;

import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.uml.PropertyNameValidator;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.StructuralFeature;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.awt.GridLayout;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Stand-in for the host tool's ProxySpecificationComponent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Shows the element's name, owner and tag values, a field (named after the tag) per tag of its stereotypes. A tag is
 * editable when the element is and the validator accepts its name; Enter stores the text (in a session) if the tag
 * holds texts only.
 */
public class ProxySpecificationComponent extends JPanel
{
	private final Element element;

	public ProxySpecificationComponent(Element element)
	{
		super(new GridLayout(0, 2, 6, 2));
		this.element = element;
	}
	/** @return the validator of the editable tag names: the base accepts all */
	protected PropertyNameValidator createValidator()
	{
		return (name, owner) -> true;
	}
	/** Host side: fills the panel; the configurator may wrap createValidator()'s validator. */
	public void build(UnaryOperator<PropertyNameValidator> configurator)
	{
		removeAll();
		PropertyNameValidator validator = configurator.apply(createValidator());
		row("Name", new JTextField(text(element))).setEditable(false);
		row("Owner", new JTextField(text(element.getOwner()))).setEditable(false);
		for (Stereotype stereotype : StereotypesHelper.getStereotypes(element))
		{
			for (Element feature : stereotype.getOwnedElement())
			{
				String tag = feature instanceof StructuralFeature ? ((StructuralFeature) feature).getName() : null;
				List<?> values = tag == null ? null : StereotypesHelper.getStereotypePropertyValue(element, stereotype, tag);
				if (tag != null)
				{
					JTextField field = row(stereotype.getName() + " : " + tag, new JTextField(values.stream().map(ProxySpecificationComponent::text).collect(Collectors.joining(", "))));
					field.setName(tag);
					field.setEditable(element.isEditable() && validator.isValid(tag, element));
					field.addActionListener(e -> {
						if (field.isEditable() && values.stream().allMatch(String.class::isInstance))
						{
							ActionsHelper.runInSession(element, "Edit " + tag, () -> StereotypesHelper.setStereotypePropertyValue(element, stereotype, tag, field.getText()));
						}
					});
				}
			}
		}
	}
	private JTextField row(String label, JTextField field)
	{
		add(new JLabel(label));
		add(field);
		return field;
	}
	private static String text(Object value)
	{
		return value instanceof NamedElement ? ((NamedElement) value).getName() : value == null ? "" : String.valueOf(value);
	}
}
