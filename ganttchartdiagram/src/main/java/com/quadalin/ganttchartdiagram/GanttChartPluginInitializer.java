package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

/**
 * Starts the parts of the plug-in that register themselves with the host.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartPluginInitializer
{
	/**
	 * Holds only static members; the private constructor prevents instances.
	 */
	private GanttChartPluginInitializer()
	{
	}

	/**
	 * Registers the gantt chart options group and the specification guard of the gantt chart diagrams.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void initialize()
	{
		// Both registrations run on every call; nothing here stops a second call from registering
		// again.
		GanttChartOptionsGroup.register();
		GanttSpecificationFactory.register();
	}
}
