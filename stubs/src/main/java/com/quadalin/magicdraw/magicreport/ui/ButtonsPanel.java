package com.quadalin.magicdraw.magicreport.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's ButtonsPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The wizard's buttons, found by their action command: BACK_COMMAND, NEXT_COMMAND, generate, CANCEL_COMMAND.
 */
public class ButtonsPanel extends JPanel
{
	/** Host side. */
	public ButtonsPanel(ActionListener listener)
	{
		super(new FlowLayout(FlowLayout.TRAILING));
		String[][] buttons = { { "BACK_COMMAND", "< Back" }, { "NEXT_COMMAND", "Next >" }, { "generate", "Generate" }, { "CANCEL_COMMAND", "Cancel" } };
		for (String[] b : buttons)
		{
			JButton button = new JButton(b[1]);
			button.setActionCommand(b[0]);
			button.addActionListener(listener);
			add(button);
		}
	}
	/** @return the button in this panel with the action command, or null */
	public AbstractButton getButtonFromCommand(String command)
	{
		for (Component c : getComponents())
		{
			if (c instanceof AbstractButton && command.equals(((AbstractButton) c).getActionCommand()))
			{
				return (AbstractButton) c;
			}
		}
		return null;
	}
}
