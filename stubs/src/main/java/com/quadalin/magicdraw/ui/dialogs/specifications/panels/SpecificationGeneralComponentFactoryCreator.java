package com.quadalin.magicdraw.ui.dialogs.specifications.panels;

/**
 * Stand-in for the host tool's SpecificationGeneralComponentFactoryCreator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface SpecificationGeneralComponentFactoryCreator
{
	ISpecificationGeneralComponentFactory create();
}
