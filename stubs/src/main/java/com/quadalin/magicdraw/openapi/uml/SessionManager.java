package com.quadalin.magicdraw.openapi.uml;

import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's SessionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SessionManager
{
	public static SessionManager getInstance()
	{
		return null;
	}
	public boolean isSessionCreated(Project p0)
	{
		return false;
	}
	public void createSession(Project project, String name)
	{
	}
	public void closeSession(Project project)
	{
	}
}
