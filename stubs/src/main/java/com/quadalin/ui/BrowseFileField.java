package com.quadalin.ui;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Stand-in for the host tool's BrowseFileField: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A file path field with a "..." button choosing the file.
 */
public class BrowseFileField extends JPanel
{
	private final JTextField textField = new JTextField(30);

	public BrowseFileField()
	{
		super(new BorderLayout());
		JButton browse = new JButton("...");
		browse.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser(textField.getText());
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			{
				textField.setText(chooser.getSelectedFile().getPath());
			}
		});
		add(textField, BorderLayout.CENTER);
		add(browse, BorderLayout.EAST);
	}
	public JTextField getTextField()
	{
		return textField;
	}
}
