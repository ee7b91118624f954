package com.quadalin.magicdraw.teamwork2.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's LockUnlockActionHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LockUnlockActionHelper
{
	public static NMAction constructLockUnlockAction(Diagram p0)
	{
		return null;
	}
}
