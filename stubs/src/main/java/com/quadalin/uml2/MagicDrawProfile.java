package com.quadalin.uml2;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * Stand-in for the host tool's MagicDrawProfile: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host's own profile, created in every project (see Project).
 */
public class MagicDrawProfile
{
	public static final String PROFILE = "MagicDraw Profile";
	/** The host's Gantt chart diagram stereotype (metaclass Diagram, tag "legends"). */
	public static final String GANTT_CHART_DIAGRAM = "AbstractGanttChartDiagram";
	private final Project project;

	private MagicDrawProfile(Project project)
	{
		this.project = project;
	}

	/** The profile of the element's project. */
	public static MagicDrawProfile getInstance(BaseElement element)
	{
		return new MagicDrawProfile(Project.getProject(element));
	}

	public Stereotype getAbstractGanttChartDiagram()
	{
		return StereotypesHelper.getStereotype(project, GANTT_CHART_DIAGRAM, PROFILE);
	}
}
