package com.quadalin.awt;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's KeyStrokeHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class KeyStrokeHelper
{
	/** @return the Delete key with the modifiers */
	public static List<KeyStroke> getDeleteKeyStrokes(int modifiers)
	{
		return List.of(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, modifiers));
	}
}
