package com.quadalin.awt;

import java.util.List;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's KeyStrokeHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class KeyStrokeHelper
{
	public static List<KeyStroke> getDeleteKeyStrokes(int p0)
	{
		return null;
	}
}
