package com.quadalin.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's SimpleBaseDialog: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A dialog with a description panel on top, a contents panel and a row of buttons; each button closes the dialog with
 * its result. Host side: setAutoAnswer lets tests answer modal dialogs without showing them.
 */
public class SimpleBaseDialog extends JDialog
{
	public static final int OK = 1;
	public static final int CANCEL = 2;
	public static final String[] OK_CANCEL_LABELS = {"OK", "Cancel"};
	public static final int[] OK_CANCEL_ARMAP = {OK, CANCEL};
	private static Consumer<? super SimpleBaseDialog> autoAnswer;
	private final DescriptionPanel descriptionPanel = new DescriptionPanel();
	private final JPanel contents = new JPanel(new BorderLayout());
	private final JButton[] buttons;
	private final int[] results;
	private int result = CANCEL;

	/**
	 * @param labels the buttons' texts
	 * @param results the result of each button
	 */
	public SimpleBaseDialog(Window owner, String title, boolean modal, String[] labels, int[] results)
	{
		super(owner, title, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
		this.results = results;
		buttons = new JButton[labels.length];
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		for (int i = 0; i < labels.length; i++)
		{
			buttons[i] = new JButton(labels[i]);
			buttonPanel.add(buttons[i]);
		}
		add(descriptionPanel, BorderLayout.NORTH);
		add(contents, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
	/**
	 * Host side: while set, showing a modal SimpleBaseDialog calls this instead of blocking; it answers with
	 * closeDialog (else the result is CANCEL). Null: dialogs are shown.
	 */
	public static void setAutoAnswer(Consumer<? super SimpleBaseDialog> answer)
	{
		autoAnswer = answer;
	}
	public DescriptionPanel getDescriptionPanel()
	{
		return descriptionPanel;
	}
	public JPanel getContents()
	{
		return contents;
	}
	/**
	 * Makes the buttons close the dialog with their results; the first one is the default button.
	 */
	public void addListeners()
	{
		for (int i = 0; i < buttons.length; i++)
		{
			int buttonResult = results[i];
			buttons[i].addActionListener(e -> closeDialog(buttonResult));
		}
		getRootPane().setDefaultButton(buttons[0]);
	}
	public void toScreenCenter()
	{
		pack();
		setLocationRelativeTo(null);
	}
	/**
	 * @return OK or CANCEL (or the result of the button pressed)
	 */
	public int getResult()
	{
		return result;
	}
	/**
	 * Sets the result and closes the dialog (what the buttons do).
	 */
	public void closeDialog(int result)
	{
		this.result = result;
		setVisible(false);
		dispose();
	}
	@Override
	public void setVisible(boolean visible)
	{
		if (visible)
		{
			result = CANCEL;
			if (autoAnswer != null && isModal())
			{
				autoAnswer.accept(this);
				return;
			}
		}
		super.setVisible(visible);
	}
}
