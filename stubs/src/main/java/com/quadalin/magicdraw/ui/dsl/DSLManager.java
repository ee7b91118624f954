package com.quadalin.magicdraw.ui.dsl;

import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.List;

/**
 * Stand-in for the host tool's DSLManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DSLManager
{
	/** The owners a DSL customization allows for the stereotype; null: no customization (the stand-in has none). */
	public static List getPossibleOwners(Stereotype stereotype)
	{
		return null;
	}
}
