package com.quadalin.magicdraw.properties.ui.jideui;

import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.magicdraw.properties.ChoiceProperty;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Stand-in for the host tool's JIDEPropertyPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Edits the properties of a manager, one row each: its ID, then a check box (BooleanProperty), a combo box
 * (ChoiceProperty) or a text field; non-editable properties are disabled.
 */
public class JIDEPropertyPanel extends JPanel
{
	private final PropertyManager manager;

	public JIDEPropertyPanel(PropertyManager manager)
	{
		super(new BorderLayout());
		this.manager = manager;
		List<Property> properties = manager.getProperties();
		JPanel rows = new JPanel(new GridLayout(0, 2, 4, 4));
		for (Property p : properties)
		{
			JComponent editor;
			if (p instanceof BooleanProperty)
			{
				JCheckBox box = new JCheckBox("", ((BooleanProperty) p).getBoolean());
				box.addItemListener(e -> p.setValue(box.isSelected()));
				editor = box;
			}
			else if (p instanceof ChoiceProperty)
			{
				JComboBox<Object> combo = new JComboBox<>(((ChoiceProperty) p).getChoices().toArray());
				combo.setSelectedItem(p.getValue());
				combo.addActionListener(e -> p.setValue(combo.getSelectedItem()));
				editor = combo;
			}
			else
			{
				JTextField field = new JTextField(p.getValue() == null ? "" : p.getValue().toString());
				field.getDocument().addUndoableEditListener(e -> p.setValue(field.getText()));
				editor = field;
			}
			editor.setEnabled(p.isEditable());
			editor.setName(p.getID());
			rows.add(new JLabel(p.getID()));
			rows.add(editor);
		}
		add(rows, BorderLayout.NORTH);
	}
	/** The edited manager. */
	public PropertyManager getManager()
	{
		return manager;
	}
}
