package com.jidesoft.grid;

import com.jidesoft.converter.ObjectConverterManager;
import java.awt.BorderLayout;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE QuickTableFilterField: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A text field that filters a table model: the display model (made by {@link #createFilterableTableModel}) shows
 * the rows with a searched cell containing the typed text (ignoring case). The button opens the options of a
 * tree filter (keep parent rows, keep all children).
 */
public class QuickTableFilterField extends JPanel
{
	private final JTextField textField = new JTextField(15);
	private final JButton button = new JButton("...");
	private TableModel tableModel;
	private IFilterableTableModel displayModel;
	private boolean objectConverterManagerEnabled;

	public QuickTableFilterField(TableModel tableModel)
	{
		super(new BorderLayout());
		add(textField, BorderLayout.CENTER);
		add(button, BorderLayout.EAST);
		textField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				applyFilter();
			}

			public void removeUpdate(DocumentEvent e)
			{
				applyFilter();
			}

			public void changedUpdate(DocumentEvent e)
			{
				applyFilter();
			}
		});
		button.addActionListener(e -> showOptions());
		setTableModel(tableModel);
	}

	protected IFilterableTableModel createFilterableTableModel(TableModel model)
	{
		return new FilterableTableModel(model);
	}

	/**
	 * @return whether the filter searches the column of the table model
	 */
	protected boolean shouldColumnBeIncluded(int column)
	{
		return true;
	}

	public TableModel getDisplayTableModel()
	{
		return displayModel;
	}

	/**
	 * Filters another model (null: none); the old display model stops following its model.
	 */
	public void setTableModel(TableModel model)
	{
		if (tableModel != null && displayModel instanceof TableModelListener)
		{
			tableModel.removeTableModelListener((TableModelListener) displayModel);
		}
		tableModel = model;
		displayModel = model == null ? null : createFilterableTableModel(model);
		applyFilter();
	}

	/**
	 * @param enabled whether cells are compared through their ObjectConverterManager text instead of toString
	 */
	public void setObjectConverterManagerEnabled(boolean enabled)
	{
		objectConverterManagerEnabled = enabled;
		applyFilter();
	}

	public void setIcon(Icon icon)
	{
		button.setIcon(icon);
		button.setText(icon == null ? "..." : null);
	}

	public JTextField getTextField()
	{
		return textField;
	}

	public AbstractButton getButton()
	{
		return button;
	}

	private void applyFilter()
	{
		if (displayModel == null)
		{
			return;
		}
		String text = textField.getText().trim().toLowerCase();
		Predicate<Object> filter = value -> value != null && (objectConverterManagerEnabled
				? ObjectConverterManager.toString(value) : value.toString()).toLowerCase().contains(text);
		displayModel.setFilter(text.isEmpty() ? null : filter);
	}

	private void showOptions()
	{
		if (!(displayModel instanceof FilterableTreeTableModel))
		{
			return;
		}
		FilterableTreeTableModel<?> tree = (FilterableTreeTableModel<?>) displayModel;
		JCheckBoxMenuItem parents = new JCheckBoxMenuItem("Keep parent rows", tree.isKeepParentNode());
		parents.addActionListener(e -> tree.setKeepParentNode(parents.isSelected()));
		JCheckBoxMenuItem children = new JCheckBoxMenuItem("Keep all children", tree.isKeepAllChildren());
		children.addActionListener(e -> tree.setKeepAllChildren(children.isSelected()));
		JPopupMenu menu = new JPopupMenu();
		menu.add(parents);
		menu.add(children);
		menu.show(button, 0, button.getHeight());
	}
}
