/*
 * Rewrites the saved Gantt entry tag values on each diagram produced by a paste so they refer to
 * the pasted copies of model elements instead of the originals. For each original diagram in the
 * paste manager's old list, it loads the entry and hidden-entry tag strings from the source
 * diagram, resolves them to model elements in the source project, and maps each element's ID to
 * its clone's ID. It then replaces every old ID found inside a tag string and saves both lists
 * onto the cloned diagram. In a cross-project paste where some element has no clone, both lists
 * are cleared first, so the cloned diagram is written with empty values.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.copypaste.CopyPasteManager;
import com.quadalin.magicdraw.copypaste.PasteAddon;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @deprecated Internal source code.
 * This code can be obfuscated and changed on each build.
 */
@NotApi( reason = "Acme internal source code." +
                  " This code can be obfuscated and changed on each build." )
@Deprecated
public class GanttChartPasteAddon implements PasteAddon
{
    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public GanttChartPasteAddon()
    {
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    @Override
    public void run( CopyPasteManager copyPasteManager ) throws Exception
    {
        // Originals that took part in the paste; clones are looked up from these through the same
        // manager.
        final List< BaseElement > oldClones = copyPasteManager.getOld();
        // Walks the originals from last to first; only diagrams are processed and the rest are
        // passed over.
        for( int i = oldClones.size() - 1; i >= 0; i-- )
        {
            BaseElement base = oldClones.get( i );
            if( base instanceof Diagram )
            {
                Diagram baseDiagram = ( Diagram )base;
                // A missing clone or a clone that is not a diagram fails the instanceof test
                // below, so that original is skipped and no tags are written.
                BaseElement clone = copyPasteManager.getClone( baseDiagram );
                if( !( clone instanceof Diagram ) )
                {
                    continue;
                }
                Diagram cloneDiagram = ( Diagram )clone;

                Project baseProject = Project.getProject( baseDiagram );
                // Only in a cross-project paste does a missing element clone abort the ID
                // remapping below.
                boolean crossProjects = baseProject != Project.getProject( clone );
                // Settings are found through the source diagram's presentation element; a diagram
                // without one in its project leaves its clone untouched.
                DiagramPresentationElement baseDiagramPE = baseProject.getDiagram( baseDiagram );
                if( baseDiagramPE != null )
                {
                    GanttChartSettings settings = GanttChartSettingsRegistry.getInstance().getSettings(
                            baseDiagramPE );
                    if( settings != null )
                    {
                        Set< Element > cloneElements = new HashSet<>();
                        String hiddenEntryProperty =
                                settings.getPersistenceStereotype().getHiddenEntryProperty();
                        // With no hidden-entry property an empty list keeps the remapping loops
                        // uniform, and the hidden save near the end is skipped.
                        List< String > hiddenEntriesTagValues = hiddenEntryProperty != null
                                ? GanttChartSaveLoadManager.loadTagsValues( baseDiagram, settings, hiddenEntryProperty )
                                : new ArrayList<>();
                        if( hiddenEntryProperty != null )
                        {
                            // Hidden entries are resolved against the source project, because the
                            // IDs in the tags belong to the originals.
                            cloneElements.addAll( settings.getGanttEntryCreator().createHiddenEntriesAsElements(
                                    baseProject, hiddenEntriesTagValues ) );
                        }
                        List< String > entriesTagValues =
                                GanttChartSaveLoadManager.loadEntryTagValues( baseDiagram, settings );

                        // Duplicates between hidden and visible entries collapse in the set, so
                        // each element is mapped once.
                        cloneElements.addAll( settings.getGanttEntryCreator().createEntriesAsElements(
                                baseProject, settings, entriesTagValues ) );
                        boolean failedToLoad = false;
                        Map< String, String > oldNewId = new HashMap<>();

                        // In a same-project paste, an element with no clone is simply left out of
                        // the map, so its ID stays unchanged in the tags.
                        for( Element cloneElement : cloneElements )
                        {
                            BaseElement newElement = copyPasteManager.getClone( cloneElement );
                            if( newElement != null )
                            {
                                oldNewId.put( cloneElement.getID(), newElement.getID() );
                            }
                            else if( crossProjects )
                            {
                                // One unmatched element across projects stops the loop; the map
                                // built so far is ignored because the lists are cleared.
                                failedToLoad = true;
                                break;
                            }
                        }
                        if( failedToLoad )
                        {
                            entriesTagValues.clear();
                            hiddenEntriesTagValues.clear();
                        }
                        else
                        {
                            // Each pair is applied to every tag string in both lists; for example,
                            // with the map A1 to B7, the tag "A1;C2" becomes "B7;C2".
                            for( Map.Entry< String, String > e : oldNewId.entrySet() )
                            {
                                final String oldId = e.getKey();
                                final String newId = e.getValue();
                                for( int ii = 0; ii < entriesTagValues.size(); ii++ )
                                {
                                    String tag = entriesTagValues.get( ii );
                                    if( tag.contains( oldId ) )
                                    {
                                        tag = tag.replaceAll( oldId, newId );
                                        entriesTagValues.set( ii, tag );
                                    }
                                }
                                for( int ii = 0; ii < hiddenEntriesTagValues.size(); ii++ )
                                {
                                    String tag = hiddenEntriesTagValues.get( ii );
                                    if( tag.contains( oldId ) )
                                    {
                                        tag = tag.replaceAll( oldId, newId );
                                        hiddenEntriesTagValues.set( ii, tag );
                                    }
                                }
                            }
                        }
                        // The entry list is saved even when it has been cleared, so the clone
                        // never keeps the source diagram's IDs.
                        GanttChartSaveLoadManager.saveEntryTagValues( cloneDiagram, settings, entriesTagValues );
                        if( hiddenEntryProperty != null )
                        {
                            GanttChartSaveLoadManager.saveTagValues( cloneDiagram, settings, hiddenEntryProperty, hiddenEntriesTagValues );
                        }
                    }
                }
            }
        }
    }
}
