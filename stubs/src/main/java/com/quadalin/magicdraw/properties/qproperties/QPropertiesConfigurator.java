package com.quadalin.magicdraw.properties.qproperties;

import com.quadalin.magicdraw.uml.PropertyNameValidator;

/**
 * Stand-in for the host tool's QPropertiesConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * How the specification's property list of an element is configured.
 */
public interface QPropertiesConfigurator
{
	default boolean isForceConfiguration()
	{
		return false;
	}
	/** The validator of shown property names; by default the host's one. */
	default PropertyNameValidator createValidator(PropertyNameValidator validator)
	{
		return validator;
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
