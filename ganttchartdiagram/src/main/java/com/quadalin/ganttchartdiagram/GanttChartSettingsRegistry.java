package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.uml.DiagramType;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * This class provides access to configured settings for Gantt chart.
 */
@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartSettingsRegistry
{
	/**
	 * Instance
	 */
	private static GanttChartSettingsRegistry mSettingsRegistry;
	/**
	 * The setting.
	 */
	private Map<String, GanttChartSettings> mSetting = new HashMap<>();

	/**
	 * Registries built here are separate from the one getInstance returns.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public GanttChartSettingsRegistry()
	{
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static GanttChartSettingsRegistry getInstance()
	{
		// The shared registry is created on the first call and reused after that.
		if (mSettingsRegistry == null)
		{
			mSettingsRegistry = new GanttChartSettingsRegistry();
		}
		return mSettingsRegistry;
	}

	/**
	 * Sets instance of GanttChartSettings for particular diagram type.
	 *
	 * @param diagramType diagram type
	 * @param settings    diagram settings
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void addSettings(final String diagramType, final GanttChartSettings settings)
	{
		// A later call for the same diagram type replaces the earlier settings, so the last
		// registration wins.
		mSetting.put(diagramType, settings);
	}

	/**
	 * Gets {@link GanttChartSettings} for particular diagram type.
	 *
	 * @param diagramType diagram type
	 * @return settings if settings for particular diagram type is found null otherwise
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	@CheckForNull
	public GanttChartSettings getSettings(final String diagramType)
	{
		return mSetting.get(diagramType);
	}

	/**
	 * @param diagram Diagram
	 * @return Get the settings based on diagram element type.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	@CheckForNull
	public GanttChartSettings getSettings(final DiagramPresentationElement diagram)
	{
		final DiagramType dt = diagram.getDiagramType();
		if (dt != null)
		{
			return mSetting.get(dt.getType());
		}
		// A presentation element with no diagram type gets no settings.
		return null;
	}

	/**
	 * Gets {@link GanttChartSettings} for particular diagram.
	 *
	 * @param diagram diagram instance.
	 * @return settings if settings for particular diagram is found null otherwise
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	@CheckForNull
	public GanttChartSettings getSettings(final Diagram diagram)
	{
		// Unlike the presentation element overload, this reads the type string without a null
		// check on the diagram type.
		return mSetting.get(DiagramType.getDiagramType(diagram).getType());
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Collection<GanttChartSettings> getSettings()
	{
		// Returns the map's live values view, so later addSettings calls show up in it and its
		// order follows HashMap, not registration order.
		return mSetting.values();
	}
}
