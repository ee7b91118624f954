package com.quadalin.magicdraw.teamwork2.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's LockUnlockActionHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LockUnlockActionHelper
{
	/** @return null: the stand-in host has no server projects, hence nothing to lock */
	public static NMAction constructLockUnlockAction(Diagram diagram)
	{
		return null;
	}
}
