package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.utils.AbstractProjectCache;
import com.quadalin.magicdraw.utils.ModelRepositoryCacheValidator;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.quadalin.utils.LRUCacheMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.CheckForNull;

/**
 * Maps diagram presentation element model elements to cache
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class UsedElementsCache extends AbstractProjectCache<Diagram, Set<Element>> {

    /**
     * Creates cache for provided project.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aProject project for which cache is created.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public UsedElementsCache(Project aProject) {
        // At most 250 diagrams keep their element sets; older ones are evicted by the LRU map.
        super(aProject, new LRUCacheMap<>(250));
        addValidator(new ModelRepositoryCacheValidator<>(this, aProject.getRepository()));
    }

    @CheckForNull
    private static UsedElementsCache getInstance(Diagram aDiagram) {
        // Returns null when the diagram has no project, or its project is closed or closing. A new
        // cache is created only when none is found for the project.
        UsedElementsCache projectCache = null;
        Project project = Project.getProject(aDiagram);
        if (project != null && !project.isProjectClosed() && !project.isClosing()) {
            projectCache = getInternalInstance(UsedElementsCache.class, project);
            if (projectCache == null) {
                projectCache = new UsedElementsCache(project);
            }
        }
        return projectCache;
    }

    /**
     * Clears cache related to provided diagram.
     *
     * @param aDiagram diagram for which entry is cleared in cache.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static void invalidateCache(Diagram aDiagram) {
        UsedElementsCache projectCache = getInstance(aDiagram);
        if (projectCache != null) {
            projectCache.invalidateCache();
        }
    }

    /**
     * Returns used model elements by diagram entries. It include model elements and relationships between them.
     *
     * @param aDiagramPresentationElement diagram for which elements are returned.
     * @return set of model elements used by entries.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static Set<Element> getUsedModelElements(DiagramPresentationElement aDiagramPresentationElement) {
        Diagram diagram = aDiagramPresentationElement.getDiagram();
        final UsedElementsCache projectCache = getInstance(diagram);
        // Without a cache (closed or missing project) an immutable empty set is returned and
        // nothing is stored.
        if (projectCache != null) {
            // The set stored in the cache is the one returned, so a caller that modifies it
            // modifies the cached value.
            Set<Element> result = projectCache.get(diagram);
            if (result == null) {
                result = new HashSet<>();
                GanttChart ganttChart = GanttChartManager.getGanttChart(aDiagramPresentationElement);
                GanttChartSettings settings;
                // When the chart is open with a pane, the live entries are used. Each relationship
                // of an entry element is included only if the settings filter accepts it, even
                // when its other end is not in the chart.
                if (ganttChart != null && ganttChart.getGanttChartPane() != null) {
                    Predicate<Element> relationshipFilter = ganttChart.getSettings().getRelationshipFilter();
                    for (AbstractModelGanttEntry entry : GanttChartUtils.getAllEntries(ganttChart, true, true)) {
                        List<Element> entryElements = entry.getElements();
                        result.addAll(entryElements);
                        for (Element element : entryElements) {
                            Collection<Relationship> relationships = element.get_relationshipOfRelatedElement();
                            for (Relationship relationship : relationships) {
                                if (relationshipFilter.test(relationship)) {
                                    result.add(relationship);
                                }
                            }
                        }
                    }
                } else if ((settings = GanttChartSettingsRegistry.getInstance().getSettings(aDiagramPresentationElement)) != null) {
                    ModelGanttEntryCreator ganttEntryCreator = settings.getGanttEntryCreator();
                    List<String> entryIDs = GanttChartSaveLoadManager.loadEntryTagValues(diagram, settings);
                    Project project = Project.getProject(aDiagramPresentationElement.getActualElement());
                    List<Element> entryElements = ganttEntryCreator.createEntriesAsElements(project, settings, entryIDs);
                    GanttChartRelationsCreator ganttChartRelationsCreator = settings.getRelationsCreator();
                    if (ganttChartRelationsCreator != null) {
                        Set<Element> modelRelations = ganttChartRelationsCreator.getRelationsByEntryElements(entryElements);
                        result.addAll(modelRelations);
                    }
                    result.addAll(entryElements);
                }

                // An empty set is cached too. A diagram with neither an open chart nor settings
                // returns empty until the cache is invalidated.
                projectCache.put(diagram, result);
            }
            return result;
        }
        return Collections.emptySet();
    }
}
