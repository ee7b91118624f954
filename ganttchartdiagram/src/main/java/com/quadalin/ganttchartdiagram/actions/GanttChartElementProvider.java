/*
 * Provides the model element a wrapped single-element action works on: the diagram element of the
 * Gantt chart its ProviderActionWrapper currently reports, or null without a chart. The chart is
 * read on every getElement call, so the result follows whichever chart the wrapper holds then.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.annotation.CheckForNull;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
class GanttChartElementProvider implements ModelElementProvider
{
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	final ProviderActionWrapper wrapper;

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	GanttChartElementProvider(ProviderActionWrapper wrapper)
	{
		this.wrapper = wrapper;
	}

	@Override
	@CheckForNull
	public Element getElement()
	{
		GanttChart ganttChart = wrapper.getGanttChart();
		if (ganttChart != null)
		{
			return ganttChart.getDiagramElement();
		}
		return null;
	}
}
