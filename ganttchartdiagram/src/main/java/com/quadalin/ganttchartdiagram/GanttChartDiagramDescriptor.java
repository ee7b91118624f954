/*
 * Describes a Gantt chart diagram type to the host modeling tool, taking almost every answer from
 * the GanttChartSettings given at construction. Toolbar and shortcut configurators are built anew
 * on each call and read the settings only when configure runs. Human names and the abbreviation
 * follow a fallback chain: the explicit setting, then a localized string from the resource
 * provider, then a value built from the type id. The stereotype methods look up each configured
 * stereotype plus the persistence stereotype in a project, and a single missing one makes the
 * whole lookup fail, which profileLoaded reports as false.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.actions.ActionsProvider;
import com.quadalin.magicdraw.actions.DiagramContextAMConfigurator;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.icons.IconsFactory;
import com.quadalin.magicdraw.plugins.RequiredPluginInfo;
import com.quadalin.magicdraw.properties.IdentifiablePropertyResourceProvider;
import com.quadalin.magicdraw.uml.DiagramDescriptor;
import com.quadalin.ui.ResizableIcon;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartDiagramDescriptor extends DiagramDescriptor
{
	/**
	 * Source of nearly every property answer; it must be non-null, since the constructor
	 * dereferences it before storing it.
	 */
	private GanttChartSettings settings;
	
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartDiagramDescriptor(GanttChartSettings settings)
	{
	    super();
	    // The category is read from the settings argument directly, because the field is assigned
	    // only on the next line.
	    setCategory(settings.getDiagramsCategory());
	    this.settings = settings;
	}

	@Override
	public String getSuperType()
	{
		return "Class Diagram";
	}

	@Override
	public boolean isCreatable()
	{
		return settings.isCreatable();
	}

	@Override
	public AMConfigurator getDiagramToolbarConfigurator()
	{
		// The toolbar configurator is fetched from settings at configure time, so a null one
		// leaves the manager untouched; the priority is a fixed 1.
		return new AMConfigurator()
		{
			@Override
			public void configure(ActionsManager manager)
			{
				GanttChartActionsConfigurator ganttChartToolbarConfigurator = settings.getGanttChartToolbarConfigurator();
				if (ganttChartToolbarConfigurator != null)
				{
					ganttChartToolbarConfigurator.configure(manager);
				}
			}

			@Override
			public int getPriority()
			{
				return 1;
			}
		};
	}

	@Override
	public AMConfigurator getDiagramShortcutsConfigurator()
	{
		return new AMConfigurator()
		{
			@Override
			public void configure(ActionsManager manager)
			{
				// Every category from the toolbar configuration registered under this diagram's
				// type id is copied first, so shortcuts mirror the toolbar; the optional shortcuts
				// configurator then adds to that.
				List<ActionsCategory> categories = ActionsProvider.getInstance().getDiagramToolbarConfiguration(settings.getDiagramTypeId()).getCategories();
				for (ActionsCategory category : categories)
				{
					manager.addCategory(category);
				}

				GanttChartActionsConfigurator ganttChartShortcutsConfigurator = settings.getGanttChartShortcutsConfigurator();
				if (ganttChartShortcutsConfigurator != null)
				{
					ganttChartShortcutsConfigurator.configure(manager);
				}
			}

			@Override
			public int getPriority()
			{
				return 1;
			}
		};
	}

	@Override
	public DiagramContextAMConfigurator getDiagramContextConfigurator()
	{
		// This diagram type supplies no context-menu configurator.
		return null;
	}

	@Override
	public String getDiagramTypeId()
	{
		return settings.getDiagramTypeId();
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public String getHelpID()
	{
		return settings.getHelpID();
	}
	@Override
	public String getSingularDiagramTypeHumanName()
	{
		// Fallback order: the setting, then the localized string keyed by the type id, then the
		// raw id; with no setting, the id "Gantt" and no resource entry, the result is "Gantt".
		String singularDiagramTypeHumanName = settings.getSingularDiagramTypeHumanName();
		if (singularDiagramTypeHumanName != null)
		{
			return singularDiagramTypeHumanName;
		}

		String localized = getLocalizedString(getDiagramTypeId());
		if (localized != null)
		{
			return localized;
		}
		return getDiagramTypeId();
	}

	@Override
	public String getPluralDiagramTypeHumanName()
	{
		String pluralDiagramTypeHumanName = settings.getPluralDiagramTypeHumanName();
		if (pluralDiagramTypeHumanName != null)
		{
			return pluralDiagramTypeHumanName;
		}

		// The plural key is the type id plus "s", so the id "Gantt" looks up "Gantts" and returns
		// "Gantts" when no entry exists.
		String localized = getLocalizedString(getDiagramTypeId() + "s");
		if (localized != null)
		{
			return localized;
		}
		return getDiagramTypeId() + "s";
	}

	@CheckForNull
	private String getLocalizedString(String key)
	{
		// Returns null when there is no provider id, no provider registered under it, or no entry
		// for the key; getString is passed a null default so that a missing key yields null.
		String resourceProviderID = getResourceProviderID();
		if (resourceProviderID != null)
		{
			IdentifiablePropertyResourceProvider propertyResourceProvider = Application.getInstance().getPropertyResourceManager().getPropertyResourceProvider(resourceProviderID);
			if (propertyResourceProvider != null)
			{
				String localized = propertyResourceProvider.getString(key, null);
				if (localized != null)
				{
					return localized;
				}
			}
		}
		return null;
	}

	@Override
	public ResizableIcon getSVGIcon()
	{
		return IconsFactory.getNotScaledIcon(settings.getSVGIconURL());
	}

	@Override
	public URL getSmallIconURL()
	{
		return settings.getGIFIconURL();
	}

	@Override
	public boolean isUsedForSymbols()
	{
		return false;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public boolean storeDiagramProperties()
	{
		return true;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	protected Collection getProfiles()
	{
		// Each configured profile file name is wrapped as a File in order; a null name array gives
		// an empty list.
		ArrayList list = new ArrayList();
		String[] fileNames = getProfileFileNames();
		if (fileNames != null)
		{
			for (String fileName : fileNames)
			{
				list.add(new File(fileName));
			}
		}
		return list;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public boolean profileLoaded(Project project)
	{
		// True only when every stereotype from getDiagramStereotypeList resolves in the project.
		return getStereotypeIds(project) != null;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public List<String> getStereotypes(Project project)
	{
		String[] ids = getStereotypeIds(project);
		// When any stereotype is missing, ids is null and the superclass's list is used instead.
		if (ids != null && ids.length > 0)
		{
			return Arrays.asList(ids);
		}
		else
		{
			return super.getStereotypes(project);
		}
	}

	@CheckForNull
	private String[] getStereotypeIds(Project project)
	{
		// Ids are filled in list order; the first unresolved stereotype returns null, so a partly
		// filled array is never returned.
		List<DiagramStereotype> list = getDiagramStereotypeList();
		String[] ids = new String[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			DiagramStereotype stereotype = list.get(i);
			Stereotype found = StereotypesHelper.getStereotype(project, stereotype.getStereotypeName(), stereotype.getProfileName());
			if (found == null)
			{
				return null;
			}
			ids[i] = found.getID();
		}
		return ids;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	public String[] getProfileFileNames()
	{
		return settings.getProfileFileNames();
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	public RequiredPluginInfo getRequiredPlugin()
	{
		return settings.getRequiredPlugin();
	}

	private List<DiagramStereotype> getDiagramStereotypeList()
	{
		// The configured stereotypes come first in their given order, and the persistence
		// stereotype is appended last, so the list has at least one entry.
		List<DiagramStereotype> list = new ArrayList<DiagramStereotype>();

		DiagramStereotype[] diagramStereotypes = settings.getDiagramStereotypes();
		if (diagramStereotypes != null)
		{
			 Collections.addAll(list, diagramStereotypes);
		}
		
		list.add(settings.getPersistenceStereotype());
		return list;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public String getAbbreviation()
	{
		// Fallback order: the setting, then the localized "ABBREVIATION_" + type id entry, then
		// the singular human name, which has its own fallbacks.
		String abbreviation = settings.getAbbreviation();
		if (abbreviation != null)
		{
			return abbreviation;
		}

		String localized = getLocalizedString("ABBREVIATION_" + getDiagramTypeId());
		if (localized != null)
		{
			return localized;
		}
		return getSingularDiagramTypeHumanName();
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public String getKind()
	{
		// The kind label is read from the Gantt resource bundle under the GANTT_CHARTS key.
		return GanttChartResources.getString("GANTT_CHARTS");
	}
}
