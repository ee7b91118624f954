package com.quadalin.magicdraw.ui;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Stand-in for the host tool's GuideSplitPane: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Content with a description area above it that a toggle button shows (onExpand) or hides (onSuppress).
 */
public class GuideSplitPane extends JPanel
{
	private final JTextArea descriptionArea;
	private final JButton toggle = new JButton();
	private final String showText;
	private final String hideText;

	public GuideSplitPane(JComponent content, String description, String showText, String hideText, boolean expanded)
	{
		super(new BorderLayout());
		this.showText = showText;
		this.hideText = hideText;
		descriptionArea = new JTextArea(description);
		descriptionArea.setEditable(false);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		JPanel guide = new JPanel(new BorderLayout());
		guide.add(toggle, BorderLayout.EAST);
		guide.add(descriptionArea, BorderLayout.CENTER);
		add(guide, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
		showDescription(expanded);
		toggle.addActionListener(e -> setExpanded(!isExpanded()));
	}
	private void showDescription(boolean expanded)
	{
		descriptionArea.setVisible(expanded);
		toggle.setText(expanded ? hideText : showText);
		revalidate();
	}
	public boolean isExpanded()
	{
		return descriptionArea.isVisible();
	}
	/**
	 * Shows or hides the description and calls onExpand or onSuppress when that changes (the toggle button does it).
	 */
	public void setExpanded(boolean expanded)
	{
		if (expanded != isExpanded())
		{
			showDescription(expanded);
			if (expanded)
			{
				onExpand();
			}
			else
			{
				onSuppress();
			}
		}
	}
	/**
	 * Called when the description gets hidden.
	 */
	protected void onSuppress()
	{
	}
	/**
	 * Called when the description gets shown.
	 */
	protected void onExpand()
	{
	}
}
