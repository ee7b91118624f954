package com.quadalin.magicdraw.properties.qproperties;

import com.quadalin.magicdraw.uml.PropertyNameValidator;

/**
 * Stand-in for the host tool's QPropertiesConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface QPropertiesConfigurator
{
	default boolean isForceConfiguration()
	{
		return false;
	}
	default PropertyNameValidator createValidator(PropertyNameValidator p0)
	{
		return null;
	}
	default boolean isUseForQProperties()
	{
		return false;
	}
	default boolean isModeChangeSupported()
	{
		return false;
	}
}
