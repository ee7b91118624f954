package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartElementFilter;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.actions.MDAction;
import com.quadalin.magicdraw.actions.MDActionsCategory;
import com.quadalin.magicdraw.actions.MenuCreatorFactory;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.ClassTypes;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.magicdraw.uml.ModelElementWrappersCollector;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Allows to create new element from popup menu and add to gantt chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class AbstractAddNewEntriesToGanttChartAction extends DefaultGanttChartAction {

    /**
     * Longest run of actions per popup level; breakActions gets this limit and the ". . ." label.
     */
    private static final int MAX_CATEGORY_SIZE = 30;

    /**
     * implements ActionDescription (ADD_NEW_ACTION_NAME, ADD_NEW_ACTION_DESC)
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aIcon action icon or {@code null} if icon is not needed.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public AbstractAddNewEntriesToGanttChartAction(Icon aIcon) {
        super("ADD_NEW_ACTION", GanttChartResources.getString("ADD_NEW_ACTION_NAME"), getShortcut());
        if (aIcon != null) {
            setSmallIcon(aIcon);
        }
        setDescription(GanttChartResources.getString("ADD_NEW_ACTION_DESC"));
    }

    private static KeyStroke getShortcut() {
        // On macOS the shortcut is the menu shortcut mask plus I; elsewhere it is Insert with no
        // modifier.
        int key = KeyEvent.VK_I;
        int modifier = NMAction.MENU_SHORTCUT_MASK;

        if (!Application.runtimeInternal().isMacOS()) {
            key = KeyEvent.VK_INSERT;
            modifier = 0;
        }
        return KeyStroke.getKeyStroke(key, modifier);
    }

    /**
     * implements ActionDescription (ADD_NEW_ACTION_NAME, ADD_NEW_ACTION_DESC)
     */
    public AbstractAddNewEntriesToGanttChartAction() {
        this(GanttChartUtils.getIconByString("ADD_NEW_ACTION"));
    }

    /**
     * Returns all available {@link ModelElementWrapper} for specified gantt chart.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart a gantt chart for which entries will be created.
     * @return qualified to specified gantt chart {@link ModelElementWrapper}.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected List<ModelElementWrapper> getWrappers(GanttChart aGanttChart) {
        // Holds both metaclass types from the filters and base stereotypes, so it is typed as
        // Object.
        Set<Object> metaClasses = new HashSet<>();
        Set<Stereotype> stereotypes = new HashSet<>();

        List<? extends GanttChartElementFilter> filters = aGanttChart.getSettings().getElementFilters(aGanttChart);
        for (GanttChartElementFilter filter : filters) {
            Stereotype stereotype = filter.getStereotype();
            if (stereotype != null) {
                stereotypes.add(stereotype);
            }
            metaClasses.add(filter.getClassType());
        }
        //filters without class type contribute null entries.
        metaClasses.remove(null);
        //remove derived stereotypes
        Collection<Stereotype> baseStereotypes = ModelHelper.removeDerivedClassifiers(stereotypes);
        // Only base stereotypes are offered, so derived stereotypes of one already present do not
        // add extra entries.
        metaClasses.addAll(baseStereotypes);

        List<ModelElementWrapper> wrappers;
        // With no usable filter, every non-relationship element metaclass and every stereotype in
        // the project is offered; the HashSet drops duplicates between the two lists.
        if (!metaClasses.isEmpty()) {
            wrappers = ModelElementWrapper.getWrappers(metaClasses);
        } else {
            Set<ModelElementWrapper> allWrappers = new HashSet<>(getWrappersForElements());
            Project project = Project.getProject(aGanttChart.getDiagramElement());
            allWrappers.addAll(getWrappersForStereotypedElements(project));
            wrappers = new ArrayList<>(allWrappers);
        }
        // The result must be a mutable list, since entries failing isValid are removed in place.
        wrappers.removeIf(mewrapper -> !isValid(mewrapper, aGanttChart));
        return wrappers;
    }

    /**
     * Validates gantt chart entries.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aMEWrapper model element wrapper.
     * @param aGanttChart gantt chart.
     * @return true if adding MEWrapper entry is valid, false if not.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected boolean isValid(ModelElementWrapper aMEWrapper, GanttChart aGanttChart) {
        // Accepts every wrapper here; subclasses override this to narrow the menu.
        return true;
    }

    private static List<ModelElementWrapper> getWrappersForElements() {
        List<Class<? extends Element>> availableMetaClasses = new ArrayList<>();
        Collection<Class<? extends Element>> allSubtypes = ClassTypes.getSubtypes(Element.class);
        allSubtypes.stream()
                .filter(metaClass -> !ClassTypes.isRelationship(metaClass))
                .collect(Collectors.toCollection(() -> availableMetaClasses));
        return ModelElementWrapper.getWrappers(availableMetaClasses);
    }

    private static List<ModelElementWrapper> getWrappersForStereotypedElements(Project aProject) {
        return ModelElementWrapper.getWrappers(StereotypesHelper.getAllStereotypes(aProject));
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void actionPerformed(ActionEvent e, GanttChart aGanttChart) {
        List<NMAction> actions = new ArrayList<>();
        List<ModelElementWrapper> wrappers = getWrappers(aGanttChart);
        ModelElementWrappersCollector.sortByType(wrappers);
        for (ModelElementWrapper wrapper : wrappers) {
            GanttChartSelectOwnerAction action = getSelectOwnerAction(wrapper, aGanttChart);
            if (action != null) {
                actions.add(action);
            }
        }
        // With no candidates, a "none" action is added so the popup still shows one item.
        boolean noActions = actions.isEmpty();
        if (noActions) {
            actions.add(ActionsManager.constructNoneAction());
        }

        // Exactly one real action runs immediately without a popup. The "none" placeholder is
        // always shown in a popup instead.
        if (actions.size() <= 1 && !noActions) {
            MDAction action = (MDAction) actions.get(0);
            action.actionPerformed(e);
        } else {
            ActionsManager am = new ActionsManager();
            MDActionsCategory category = new MDActionsCategory();
            ActionsCategory.breakActions(category, actions, MAX_CATEGORY_SIZE, ". . .", true);
            am.addCategory(category);
            am.updateStateForAllActions();
            GanttChartUtils.showPopupMenuFromManagerPanel(
                    e, MenuCreatorFactory.getMenuCreator().createPopupMenu(am), aGanttChart, getName());
        }
    }

    /**
     * Creates action for selecting owner of model element wrapper.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aMEWrapper model element wrapper.
     * @param aChart diagram.
     * @return action for selecting owner of model element wrapper.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected GanttChartSelectOwnerAction getSelectOwnerAction(ModelElementWrapper aMEWrapper, GanttChart aChart) {
        return new GanttChartSelectOwnerAction(aMEWrapper, false, true) {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The chart's filter field is reset before the owner selection and element
                // creation run.
                GanttChartUtils.resetFilterField(aChart);
                super.actionPerformed(e);
            }

            /**
             * Post process of provided element.
             * @deprecated No Magic internal API. This code can change without any notification.
             */
            @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            @Override
            protected void initializeElement(Element aElement) {
                // The entry is added only after the base initialisation of the new element has
                // finished.
                super.initializeElement(aElement);
                // Add a new entry for every created element.
                addElementToGanttChart(aElement);
            }
        };
    }

    /**
     * Implementation should add specific entry to gantt chart where action is active.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aElement a model element which corresponding entry will be added to gantt chart.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void addElementToGanttChart(final Element aElement);

}
