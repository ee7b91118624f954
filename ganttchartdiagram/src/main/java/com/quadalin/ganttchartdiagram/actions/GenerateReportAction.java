/*
 * Builds one report action for each configured ReportData whose template is found among
 * TemplateHelper.listTemplates, and aims each action at the chart's element ids. actionPerformed
 * turns every ReportData into a TemplateBean through getDefaultTemplateBean and
 * createTemplateBean, and wraps each bean it finds in a ReportForGanttChartAction. It then either
 * runs the single action straight away or shows all the actions in a popup under the component
 * that fired the event. The nested action opens the report wizard for its bean.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.ReportData;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.ganttchartdiagram.ui.ReportTemplateWizard;
import com.quadalin.magicdraw.actions.MDActionsCategory;
import com.quadalin.magicdraw.actions.MenuCreatorFactory;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.magicreport.helper.TemplateHelper;
import com.quadalin.magicdraw.magicreport.ui.bean.PackageSelectionBean;
import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import com.quadalin.magicdraw.plugins.PluginsHelper;
import com.quadalin.magicdraw.ui.dialogs.MDDialogParentProvider;
import com.quadalin.ui.BrowseFileField;
import com.quadalin.ui.ResizableIcon;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Generate report for Gantt chart action, shows context menu with available diagram reports.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GenerateReportAction extends DefaultGanttChartAction
{
  /**
   * Limit handed to ActionsCategory.breakActions, together with the ". . ." label, when the
   * template actions are put into the popup category.
   */
  private static final int MAX_TEMPLATE_SIZE = 30;
  /**
   * Holds the list given to the constructor, not a copy, and is read again on every
   * actionPerformed, so each click sees the list's current contents.
   */
  private List<ReportData> mReportData;

  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public GenerateReportAction(List<ReportData> reportData)
  {
    super("GENERATE_REPORT_ACTION",
        GanttChartResources.getString("GENERATE_REPORT_ACTION_NAME"), null);
    // set icon for action
    javax.swing.Icon smallIcon = GanttChartUtils.getIconByString("GENERATE_REPORT_ACTION");
    if (smallIcon != null)
    {
      setSmallIcon(smallIcon);
    }
    setDescription(GanttChartResources.getString("GENERATE_REPORT_ACTION_DESC"));
    mReportData = reportData;
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public void actionPerformed(ActionEvent event, GanttChart ganttChart)
  {
    // The source component is where the popup is anchored; with no source nothing runs at all.
    Component component = (Component)event.getSource();
    if (component == null)
    {
      return;
    }
    List<com.quadalin.actions.NMAction> actions = new ArrayList<com.quadalin.actions.NMAction>();
    for (ReportData reportData : mReportData)
    {
      // Element ids are resolved for the chart passed in on each call, so the report targets the
      // chart the action was invoked on.
      String[] ids = reportData.getGanttChartElementIds(ganttChart);
      String templateName = reportData.getTemplateName();
      TemplateBean templateBean = createTemplateBean(reportData.getTemplateCategory(), templateName, ids);
      // A null bean means the category or name lookup failed and an error was already shown; that
      // report is skipped and the rest still get actions.
      if (templateBean != null)
      {
        ReportForGanttChartAction ganttChartAction = new ReportForGanttChartAction(templateBean);
        // Replaces the description the nested constructor set from the template name with the
        // template's own description.
        ganttChartAction.setDescription(templateBean.getDescription());
        actions.add(ganttChartAction);
      }
    }
    // Two or more actions go into a popup, exactly one runs directly, and zero does nothing
    // further because lookup failures were already reported.
    if (actions.size() > 1)
    {
      ActionsManager manager = new ActionsManager();
      ActionsCategory category = new MDActionsCategory();
      ActionsCategory.breakActions(category, actions, MAX_TEMPLATE_SIZE, ". . .", true);
      manager.addCategory(category);
      manager.updateStateForAllActions();
      Point p = component.getLocationOnScreen();
      JPopupMenu menu = MenuCreatorFactory.getMenuCreator().createPopupMenu(manager);
      menu.setInvoker(ganttChart.getGanttChartPane());
      // The menu opens just below the source: a component at screen point (200, 40) that is 24
      // pixels high puts the menu's top-left at (200, 64).
      menu.setLocation((int)p.getX(), (int)(p.getY() + component.getHeight()));
      menu.setVisible(true);
    }
    else if (!actions.isEmpty())
    {
      ReportForGanttChartAction ganttChartAction = (ReportForGanttChartAction)actions.get(0);
      ganttChartAction.actionPerformed(event);
    }
  }

  /**
   * Returns null when the lookup fails; otherwise it selects the bean's default report and points
   * that report at the given ids through a new package selection.
   */
  @CheckForNull
  private TemplateBean createTemplateBean(String category, String templateName, String[] ids)
  {
    TemplateBean templateBean = getDefaultTemplateBean(category, templateName);
    if (templateBean != null)
    {
      templateBean.setSelectedReport(templateBean.getDefaultReport());
      PackageSelectionBean selectedPackageBean = new PackageSelectionBean();
      selectedPackageBean.setPackageIds(ids);
      selectedPackageBean.setShowOnlyPackageElement(Boolean.FALSE);
      templateBean.getSelectedReport().setSelectedPackage(selectedPackageBean);
    }
    return templateBean;
  }

  @CheckForNull
  private TemplateBean getDefaultTemplateBean(String category, String name)
  {
    TemplateBean templateBean = null;
    boolean isCategoryFound = false;
    boolean isNameFound = false;
    List<TemplateBean> templates = (List<TemplateBean>) (List) TemplateHelper.listTemplates();
    for (TemplateBean template : templates)
    {
      if (!template.getCategory().equals(category))
      {
        continue;
      }
      isCategoryFound = true;
      if (template.getName().equals(name))
      {
        isNameFound = true;
        templateBean = template;
        break;
      }
    }
    if (!isCategoryFound)
    {
      Application.getInstance().getGUILog().showError(
          GanttChartResources.getStringFor("REPORT_NOT_FOUND_CATEGORY", category));
    }
    else if (!isNameFound)
    {
      Application.getInstance().getGUILog().showError(
          GanttChartResources.getStringFor("REPORT_NOT_FOUND", name, category));
    }
    return templateBean;
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public boolean isEnabled(GanttChart ganttChart)
  {
    return PluginsHelper.isPluginAvailable("com.quadalin.magicdraw.magicreport") && !ganttChart.getEntries().isEmpty();
  }

  /**
   * Activate template bean action.
   */
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public static class ReportForGanttChartAction extends NMAction
  {
    private TemplateBean mTemplateBean;

    /**
     * The template name becomes both the action name and, at first, its description; a small icon
     * is set only when the template supplies one.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ReportForGanttChartAction(TemplateBean template)
    {
      super("", template.getName(), 0);
      ResizableIcon icon = template.getIcon();
      if (icon != null)
      {
        setSmallIcon(icon);
      }
      setDescription(template.getName());
      mTemplateBean = template;
    }

    /**
     * Moves to the page from ReportTemplateWizard.getWizardPage and focuses the first file field
     * before the wizard is shown; any exception goes to the GUI log with its message instead of
     * propagating.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
      try
      {
        ReportTemplateWizard reportGenerator = new ReportTemplateWizard(
            MDDialogParentProvider.getProvider().getDialogParent(), mTemplateBean);
        // show template selected template page
        reportGenerator.gotoPage(ReportTemplateWizard.getWizardPage());
        requestFocusForBrowseFileField(reportGenerator.getManagementPanel());
        reportGenerator.setVisible(true);
      }
      catch (Exception e)
      {
        Application.getInstance().getGUILog().showError(e.getMessage(), e);
      }
    }

    /**
     * Searches the component tree depth first and focuses the text field of the first
     * BrowseFileField it finds. A true result makes each caller stop scanning siblings; children
     * that are not JComponents are skipped, and false means there is no such field under the
     * component.
     */
    private boolean requestFocusForBrowseFileField(JComponent component)
    {
      if ((Object)component instanceof BrowseFileField)
      {
        ((BrowseFileField)(Object)component).getTextField().requestFocus();
        return true;
      }
      for (int i = 0; i < component.getComponentCount(); i++)
      {
        Component child = component.getComponent(i);
        if (!(child instanceof JComponent))
        {
          continue;
        }
        boolean focusRequested = requestFocusForBrowseFileField((JComponent)child);
        if (focusRequested)
        {
          return true;
        }
      }
      return false;
    }
  }
}
