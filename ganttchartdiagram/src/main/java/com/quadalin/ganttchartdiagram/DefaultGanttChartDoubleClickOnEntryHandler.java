/*
 * Handles a double click on a Gantt chart by finding the model element under the pointer and
 * passing it to openSpecification. The public handle maps the point to a row of the underlying
 * JIDE chart. The protected handle then tries three sources in order: relations at the point, a
 * sub-entry whose horizontal span covers the point, and the row's own entry. It reports the click
 * as handled only when exactly one element results.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.magicdraw.ui.LocationInTool;
import com.quadalin.magicdraw.ui.dialogs.specifications.OpenSpecificationAction;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationRecord;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * GanttChart double click on entry handler.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DefaultGanttChartDoubleClickOnEntryHandler implements GanttChartDoubleClickOnEntryHandler
{
    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
	public DefaultGanttChartDoubleClickOnEntryHandler()
    {
    }

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public boolean handle(GanttChart ganttChart, Point location)
    {
        com.jidesoft.gantt.GanttChart gc = ganttChart.getGanttChartPane().getGanttChart();
        // A negative row means the point lies outside every row, so the click is left unhandled
        // and nothing is resolved.
        int row = gc.rowAtPoint(location);
        if (row > -1)
        {
            return handle(gc, location, row);
        }

        return false;
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected boolean handle(com.jidesoft.gantt.GanttChart gc, Point location, int row)
    {
        //Get elements from relation
        List<Element> elements = resolveRelationsElements(gc, location);

        // Relations found at the point take priority, so a relation drawn across a row wins over
        // the entry of that row.
        if (elements.isEmpty())
        {
            // The cast requires every entry in the chart model to be an AbstractModelGanttEntry,
            // and the null check covers a row with no entry.
            AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) gc.getModel().getEntryAt(row);
            if (ganttEntry != null)
            {
                //Take elements from the group
                elements = resolveSubEntriesElements(gc, location, ganttEntry);

                if (elements.isEmpty())
                {
                    //Take elements from the entry
                    elements = resolveEntryElements(ganttEntry);
                }
            }
        }

        // Zero or several elements open nothing and return false; for example, two relations
        // overlapping at the point give a size of 2.
        if (elements.size() == 1)
        {
            openSpecification(elements.get(0));
            return true;
        }
        return false;
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected void openSpecification(final Element element)
    {
        // The anonymous action's provider returns the captured element. actionPerformed is called
        // directly with a null event, so the event passed on is null.
        new OpenSpecificationAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                // open specification dialog.
                com.quadalin.magicdraw.ui.browser.n.a(new SpecificationRecord(this.getProvider().getElement(), null), LocationInTool.diagram, e);
            }

            public ModelElementProvider getProvider()
            {
                return () -> element;
            }
        }.actionPerformed(null);
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected List<Element> resolveRelationsElements(com.jidesoft.gantt.GanttChart gc, Point location)
    {
        // Every relation found at the location contributes its element, so several overlapping
        // relations give several elements.
        return GanttChartHelper.findRelationsAt(gc, location).stream().map(ModelGanttChartRelation::getRelationElement).collect(Collectors.toList());
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected List<Element> resolveSubEntriesElements(com.jidesoft.gantt.GanttChart gc, Point location, AbstractModelGanttEntry ganttEntry)
    {
        List subEntries = ganttEntry.getSubEntries();
        // Without sub-entries this returns an empty list, which makes the caller fall back to the
        // entry's own elements.
        if (subEntries != null)
        {
            // Scanning from last to first lets a later sub-entry win where spans overlap. Only x
            // is compared, because the row is already fixed. With spans [10,50] and [40,80] and
            // x=45, the second one is chosen; both ends are inclusive.
            for (int i = subEntries.size() - 1; i >= 0; i--)
            {
                AbstractModelGanttEntry subEntry = (AbstractModelGanttEntry) subEntries.get(i);
                Rectangle rectangle = gc.getEntryRect(subEntry, 0);
                if (rectangle.x <= location.x && location.x <= rectangle.x + rectangle.width)
                {
                    return subEntry.getElements();
                }
            }
        }
        return Collections.emptyList();
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected List<Element> resolveEntryElements(AbstractModelGanttEntry ganttEntry)
    {
        return ganttEntry.getElements();
    }

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected boolean onFind(BaseElement element)
    {
        com.quadalin.magicdraw.ui.browser.n.a(element, LocationInTool.diagram, null);
        // The result is true on every call, whatever the element is.
        return true;
    }
}
