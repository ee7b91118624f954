package com.quadalin.magicdraw.actions;

/**
 * Stand-in for the host tool's MenuCreatorFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MenuCreatorFactory
{
	private static final MenuCreator CREATOR = new MenuCreator()
	{
	};

	public static MenuCreator getMenuCreator()
	{
		return CREATOR;
	}
}
