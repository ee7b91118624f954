package com.quadalin.magicdraw.uml;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.magicdraw.actions.DiagramContextAMConfigurator;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.plugins.RequiredPluginInfo;
import com.quadalin.ui.ResizableIcon;
import java.net.URL;
import java.util.*;

/**
 * Stand-in for the host tool's DiagramDescriptor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Describes a diagram type registered with Application.addNewDiagramType.
 */
public abstract class DiagramDescriptor
{
	private RequiredPluginInfo requiredPlugin;

	public DiagramDescriptor()
	{
	}
	/** The category in the host's "create diagram" menus: not used by the stand-in. */
	public void setCategory(String category)
	{
	}
	/** The ID of the provider of localized strings (see PropertyResourceManager); none by default. */
	public String getResourceProviderID()
	{
		return null;
	}
	/** The IDs of the stereotypes a new diagram of this type gets; none by default. */
	public List<String> getStereotypes(Project project)
	{
		return new ArrayList<>();
	}
	public abstract String getSuperType();
	public abstract boolean isCreatable();
	public abstract AMConfigurator getDiagramToolbarConfigurator();
	public abstract AMConfigurator getDiagramShortcutsConfigurator();
	public abstract DiagramContextAMConfigurator getDiagramContextConfigurator();
	public abstract String getDiagramTypeId();
	public abstract String getHelpID();
	public abstract String getSingularDiagramTypeHumanName();
	public abstract String getPluralDiagramTypeHumanName();
	public abstract ResizableIcon getSVGIcon();
	public abstract URL getSmallIconURL();
	public abstract boolean isUsedForSymbols();
	public abstract boolean storeDiagramProperties();
	protected abstract Collection getProfiles();
	public abstract boolean profileLoaded(Project project);
	public abstract String getAbbreviation();
	public abstract String getKind();
	public RequiredPluginInfo getRequiredPlugin()
	{
		return requiredPlugin;
	}
	public String[] getProfileFileNames()
	{
		return null;
	}
	public void setRequiredPlugin(RequiredPluginInfo plugin)
	{
		requiredPlugin = plugin;
	}
	/** The plug-in that registered the type: the stand-in only knows the required plug-in set. */
	public RequiredPluginInfo getPlugin()
	{
		return requiredPlugin;
	}
}
