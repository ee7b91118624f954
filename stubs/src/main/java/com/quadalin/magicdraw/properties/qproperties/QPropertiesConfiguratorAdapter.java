package com.quadalin.magicdraw.properties.qproperties;

/**
 * Stand-in for the host tool's QPropertiesConfiguratorAdapter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class QPropertiesConfiguratorAdapter implements QPropertiesConfigurator
{
	public QPropertiesConfiguratorAdapter()
	{
	}
}
