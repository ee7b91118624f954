package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.actions.GanttChartActions;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.core.diagram.DiagramUsedElementsProvider;
import com.quadalin.magicdraw.core.diagram.DiagramUsedElementsProvidersRegistry;
import com.quadalin.magicdraw.core.diagram.UsedElementPolicy;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.ui.DiagramWindowPanelFactory;
import com.quadalin.magicdraw.uml.symbols.DiagramObjectViewContainerFactory;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElementInitializer;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collections;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * <b>INTERNAL</b> API manager for creating Gantt chart diagrams.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartManager
{
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartManager()
    {
    }


    /**
     * <b>INTERNAL</b> creates a Gantt chart.
     *
     * @param diagram to put this Gantt chart to.
     * @see #createGanttChart(DiagramPresentationElement, boolean)
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static GanttChart createGanttChart(DiagramPresentationElement diagram)
    {
        // Passes createNewElements = true, so new tasks, if any, are created for the diagram.
        return createGanttChart(diagram, true);
    }


    /**
     * <b>INTERNAL</b> creates a Gantt chart and sets its initializer to the diagram.
     *
     * @param diagram where to create Gantt chart.
     * @param createNewElements new tasks, if any, for diagram if true.
     * @return created Gantt chart.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static GanttChart createGanttChart(DiagramPresentationElement diagram, boolean createNewElements)
    {
        // The chart is built before the initializer is set. The initializer only refreshes a chart
        // that it finds through the diagram's open window panel.
        GanttChartDiagram ganttChart = new GanttChartDiagram(diagram, true, createNewElements);
        diagram.setInitializer(createGanttChartInitializer());
        return ganttChart;
    }


    /**
     * <b>INTERNAL</b> registers a new Gantt chart diagram type.
     *
     * @param diagramTypeSettings with settings.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static void registerNewGanttChart(GanttChartSettings diagramTypeSettings)
    {
        // Settings are registered under the diagram type id first. isGanttChart finds a diagram
        // through this registry, so a type counts as a Gantt chart only after this step.
        GanttChartSettingsRegistry registry = GanttChartSettingsRegistry.getInstance();
        registry.addSettings(diagramTypeSettings.getDiagramTypeId(), diagramTypeSettings);

        GanttChartDiagramDescriptor diagramType = new GanttChartDiagramDescriptor(diagramTypeSettings);
        // The descriptor names its own plugin as the required one.
        diagramType.setRequiredPlugin(diagramType.getPlugin());
        Application.getInstance().addNewDiagramType(diagramType);
        // This registration and those that follow are all keyed by the same diagram type id as the
        // settings.
        DiagramUsedElementsProvidersRegistry.getInstance().addProvider(diagramType.getDiagramTypeId(), createUsedElementsProvider());
        DiagramWindowPanelFactory.getInstance().addCreator(diagramType.getDiagramTypeId(), new DiagramWindowPanelFactory.AdvancedCreator()
        {
            @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement presentationElement)
            {
                // The single-argument form shows both the properties panel and the resources.
                return createDiagramWindowPanel(presentationElement, true, true);
            }


            @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement presentationElement,
                    boolean showPropertiesPanel, boolean showResources)
            {
                return new GanttChartDiagramPanel(presentationElement, showPropertiesPanel, showResources);
            }
        });
        DiagramObjectViewContainerFactory.getInstance().addCreator(
                diagramType.getDiagramTypeId(),  element -> new GanttChartViewContainer());

        // Actions are set up last, after the type and all its factories are registered.
        GanttChartActions.getInstance().setUpActions(diagramTypeSettings);
    }


    /**
     * <b>INTERNAL</b> returns a {@link GanttChart} for diagram. May return null, if window
     * panel of diagram is not for Gantt chart.
     */
    @CheckForNull
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static GanttChart getGanttChart(DiagramPresentationElement diagram)
    {
        DiagramWindowPanel panel = DiagramWindowPanel.getPanel(diagram);
        // Gives null when the diagram has no open panel or its panel is of another type.
        if(panel != null && panel instanceof GanttChartDiagramPanel)
        {
            return ((GanttChartDiagramPanel)panel).getGanttChart();
        }
        return null;
    }


    /**
     * <b>INTERNAL</b> returns {@link GanttChart} active diagram window panel. It is possible that view is some other
     * perspective than {@link GanttChartDiagramPanel}.
     *
     * @return window panel for Gantt chart diagram.
     */
    @CheckForNull
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static DiagramWindowPanel getDiagramWindowPanel(GanttChart ganttChart)
    {
        Diagram diagramElement = ganttChart.getDiagramElement();
        DiagramPresentationElement diagram;
        // The project is looked up only for a non-null diagram element. A diagram without a
        // presentation element gives null.
        if(diagramElement != null && (diagram = Project.getProject(diagramElement).getDiagram(diagramElement)) != null)
        {
            return DiagramWindowPanel.getPanel(diagram);
        }
        return null;
    }


    private static DiagramUsedElementsProvider createUsedElementsProvider()
    {
        return new DiagramUsedElementsProvider()
        {
            @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public Set<Element> getUsedModelElements(DiagramPresentationElement diagramPresentationElement, UsedElementPolicy usedElementPolicy)
            {
                // The PERSISTENT policy reports no used elements. Every other policy reads the
                // cache.
                if(usedElementPolicy == UsedElementPolicy.PERSISTENT)
                {
                    return Collections.emptySet();
                }
                else
                {
                    return UsedElementsCache.getUsedModelElements(diagramPresentationElement);
                }
            }


            @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public boolean isElementInDiagram(DiagramPresentationElement diagramPresentationElement, Element element, UsedElementPolicy usedElementPolicy)
            {
                // Uses the same policy, so under PERSISTENT no element is ever in the diagram.
                Set<Element> elements = getUsedModelElements(diagramPresentationElement, usedElementPolicy);
                return elements.contains(element);
            }
        };
    }


    private static DiagramPresentationElementInitializer createGanttChartInitializer()
    {
        return element -> {
            GanttChart ganttChart = getGanttChart(element);
            // instanceof skips both a null result and other GanttChart implementations.
            if(ganttChart instanceof GanttChartDiagram)
            {
                ((GanttChartDiagram)ganttChart).getInitializer().refresh();
            }
        };
    }


    /**
     * <b>INTERNAL</b> returns diagram which got {@link GanttChart} as view.
     *
     * @param ganttChart to get diagram of.
     * @return diagram with view being {@link GanttChart}.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static DiagramPresentationElement getDiagram(GanttChart ganttChart)
    {
        Diagram diagramElement = ganttChart.getDiagramElement();
        // Expects the chart to have a diagram element. The result is null when the project holds
        // no presentation element for it.
        return Project.getProject(diagramElement).getDiagram(diagramElement);
    }


    /**
     * <b>INTERNAL</b> retrieves actual Gantt chart instance from diagram.
     * Can be null if diagram, currently, does not have Gantt diagram active.
     *
     * @param diagramElement to extract Gantt Chart instance from.
     * @return Gantt chart instance or null.
     */
    @CheckForNull
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static GanttChart getGanttChart(Diagram diagramElement)
    {
        DiagramPresentationElement diagram = Project.getProject(diagramElement).getDiagram(diagramElement);
        if(diagram != null)
        {
            return getGanttChart(diagram);
        }
        return null;
    }


    /**
     * <b>INTERNAL</b> checks whether {@link Diagram} is a Gantt chart.
     *
     * @param diagram to check.
     * @return true if Gantt chart settings are registered for the diagram.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isGanttChart(Diagram diagram)
    {
        // A diagram counts as a Gantt chart only when settings were registered for it through
        // registerNewGanttChart.
        return GanttChartSettingsRegistry.getInstance().getSettings(diagram) != null;
    }

}
