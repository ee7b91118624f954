package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.annotation.GanttChartAnnotationTargetParentProvider;
import com.quadalin.ganttchartdiagram.legend.GanttChartDisplayedLegendChecker;
import com.quadalin.ganttchartdiagram.legend.GanttChartLegendActionParticipant;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.magicdraw.copypaste.PasteAddonManager;
import com.quadalin.magicdraw.core.diagram.DiagramElementSelector;
import com.quadalin.magicdraw.core.diagram.DiagramElementSelectorsRegistry;
import com.quadalin.magicdraw.legend.LegendSpecificDiagramFilter;
import com.quadalin.magicdraw.legend.ui.actions.DiagramLegendActionParticipantRegistry;
import com.quadalin.magicdraw.plugins.Plugin;
import com.quadalin.magicdraw.plugins.PluginDescriptor;
import com.quadalin.magicdraw.ui.EnvironmentLockManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Main class for access and initialization of Gantt Chart Diagram.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartDiagramPlugin extends Plugin
{
	/**
	 * Holds plugin descriptor;
	 */
	private static PluginDescriptor mPluginDescriptor = null;

	/**
	 * Overridden to perform required tasks for plugin closing.
	 * 
	 * @return always true.
	 */
	@Override
	public boolean close()
	{
		// Nothing is held that needs releasing, so closing is always allowed.
		return true;
	}

	/**
	 * Overridden to perform required tasks for plugin initialization.
	 */
	@Override
	public void init()
	{
		// sets plugin descriptor.
		setDescriptor();

		// The descriptor is stored before any registration, so code reached from here on can
		// already read getPluginDescriptor().
		GanttChartPluginInitializer.initialize();

		// set toolbar properties.
		GanttChartHelper.ensureBooleanProperty(GanttChartConstants.TOOLBAR_FLOATABLE, true);
		GanttChartHelper.ensureBooleanProperty(GanttChartConstants.TOOLBAR_HIDABLE, true);
		GanttChartHelper.ensureBooleanProperty(GanttChartConstants.TOOLBAR_REARRANGABLE, true);

		// adds Gantt Chart updater.
		EnvironmentLockManager.addUpdatableComponent(new GanttChartOptionsAndPropertiesUpdater());

		// Adds selector for gantt chart elements.
		DiagramElementSelectorsRegistry.addSelector(new GanttDiagramElementSelector());

		// registers paste addon for gantt chart.
		PasteAddonManager.getInstance().registerAddon(new GanttChartPasteAddon());

		// adds gantt chart annotation parent target provider.
		AnnotationManager.getInstance().addAnnotationParentTargetProvider(new GanttChartAnnotationTargetParentProvider());

		// Runs after the annotation parent target provider has been registered.
		GanttChartAnnotationInitializer.initialize();

		// adds gantt chart displayed legend checker.
		com.quadalin.magicdraw.legend.g.a(new GanttChartDisplayedLegendChecker());

		// adds gantt chart legend action participant.
		DiagramLegendActionParticipantRegistry.registerDiagramLegendActionParticipant(new GanttChartLegendActionParticipant());

		// adds element property filter accepting gantt chart diagrams.
		LegendSpecificDiagramFilter.registerElementPropertyFilter((element, property) -> (element instanceof Diagram) && GanttChartManager.isGanttChart((Diagram)element));
	}

	/**
	 * Overridden to perform required tasks for plugin support check.
	 * 
	 * @return always true.
	 */
	@Override
	public boolean isSupported()
	{
		// No environment check is made, so the plugin is supported everywhere.
		return true;
	}

	/**
	 * Stores the plugin descriptor.
	 */
	private void setDescriptor()
	{
		// get GanttChartDiagram plugin.xml descriptor and assign it to static variable for future use.
		mPluginDescriptor = getDescriptor();
	}

	/**
	 * Gets GanttChartDiagram plugin descriptor.
	 * 
	 * @return GanttChartDiagram plugin descriptor.
	 * @see PluginDescriptor
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static PluginDescriptor getPluginDescriptor()
	{
		// Null until init() has run.
		return mPluginDescriptor;
	}

	/**
	 * Responsible for selecting gantt chart entries.
	 *
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	private static class GanttDiagramElementSelector implements DiagramElementSelector
	{
		/**
		 * Used for selecting Gantt Chart entries of the given element.
		 * 
		 * @param diagram diagram presentation element.
		 * @param selection element to select.
		 * @deprecated No Magic internal API. This code can change without any notification.
		 */
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		@Override
		public void selectElement(DiagramPresentationElement diagram, Element selection)
		{
			// Diagrams with no Gantt chart are ignored. The settings decide which entries stand
			// for the element, and an empty result leaves the current selection untouched.
			final GanttChart ganttChart = GanttChartManager.getGanttChart(diagram);

			if(ganttChart != null)
			{
				final Collection entries = ganttChart.getSettings().getEntriesToSelect(ganttChart, selection);

				if(!entries.isEmpty())
				{
					// The raw collection from the settings is copied into a new list before it is
					// passed on.
					GanttChartUtils.setEntriesSelection(ganttChart, new ArrayList<>(entries));
				}
			}
		}

		/**
		 * Checks if diagram is suitable for selection or not.
		 * 
		 * @param diagram the diagram to check.
		 * @return true if given diagram has a Gantt Chart, otherwise false.
		 * @deprecated No Magic internal API. This code can change without any notification.
		 */
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		@Override
		public boolean isSuitable(DiagramPresentationElement diagram)
		{
			// Suitable only while a Gantt chart exists for the diagram, the same check
			// selectElement makes.
			return GanttChartManager.getGanttChart(diagram) != null;
		}
	}
}
