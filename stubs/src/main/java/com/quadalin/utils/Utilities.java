package com.quadalin.utils;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the host tool's Utilities: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Utilities
{
	public static boolean isEqual(Object first, Object second)
	{
		return Objects.equals(first, second);
	}
	/** Runs now on the event dispatch thread, else waits for it to run there. */
	public static void invokeAndWaitOnDispatcher(Runnable runnable)
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			runnable.run();
			return;
		}
		try
		{
			SwingUtilities.invokeAndWait(runnable);
		}
		catch (InterruptedException | InvocationTargetException e)
		{
			throw new IllegalStateException(e);
		}
	}
	/** Runs now on the event dispatch thread, else later there. */
	public static void invokeOnDispatcherOrLater(Runnable runnable)
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			runnable.run();
		}
		else
		{
			SwingUtilities.invokeLater(runnable);
		}
	}
}
