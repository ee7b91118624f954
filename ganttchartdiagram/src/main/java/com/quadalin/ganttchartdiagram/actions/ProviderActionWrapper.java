/*
 * Wraps a single-model-element action, such as the toolbar's open-specification action, so that it
 * targets the Gantt chart's diagram element. Any provider passed to setProvider is discarded and
 * replaced by a GanttChartElementProvider bound to this wrapper.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartSingleModelElementActionWrapper;
import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.magicdraw.uml.actions.SingleModelElementAction;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
final class ProviderActionWrapper extends DefaultGanttChartSingleModelElementActionWrapper
{
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	ProviderActionWrapper(SingleModelElementAction action, boolean registerShortcut)
	{
		super(action, registerShortcut);
	}

	@Override
	public void setProvider(ModelElementProvider provider)
	{
		super.setProvider(new GanttChartElementProvider(this));
	}
}
