package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;

/**
 * Shows the annotations of the entries' elements in the open gantt charts as they change.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartAnnotationInitializer
{
	private GanttChartAnnotationInitializer()
	{
	}

	/**
	 * Repaints the tables of the open gantt charts of the project whenever the annotations of an element change.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void initialize()
	{
		// Each call adds one more listener and nothing here removes it, so calling this twice
		// repaints every chart twice per change.
		AnnotationManager.getInstance().addAnnotationsListener(element -> {
			// Every diagram of the element's project is visited, not only those showing the
			// element, so any annotation change repaints all open gantt tables of that project.
			for (DiagramPresentationElement diagram : Project.getProject(element).getDiagrams())
			{
				GanttChart ganttChart = GanttChartManager.getGanttChart(diagram);
				// Diagrams that are not gantt charts give null, and a chart whose pane is not
				// built yet is skipped.
				if (ganttChart != null && ganttChart.getGanttChartPane() != null)
				{
					ganttChart.getGanttChartPane().getTreeTable().repaint();
				}
			}
		});
	}
}
