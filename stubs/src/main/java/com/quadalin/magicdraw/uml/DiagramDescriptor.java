package com.quadalin.magicdraw.uml;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.magicdraw.actions.DiagramContextAMConfigurator;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.plugins.RequiredPluginInfo;
import com.quadalin.ui.ResizableIcon;
import java.net.URL;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the host tool's DiagramDescriptor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class DiagramDescriptor
{
	public DiagramDescriptor()
	{
	}
	public void setCategory(String p0)
	{
	}
	public String getResourceProviderID()
	{
		return null;
	}
	public List<String> getStereotypes(Project p0)
	{
		return null;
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
	public abstract boolean profileLoaded(Project p0);
	public abstract String getAbbreviation();
	public abstract String getKind();
	public RequiredPluginInfo getRequiredPlugin()
	{
		return null;
	}
	public String[] getProfileFileNames()
	{
		return null;
	}
	public void setRequiredPlugin(RequiredPluginInfo plugin)
	{
	}
	public RequiredPluginInfo getPlugin()
	{
		return null;
	}
}
