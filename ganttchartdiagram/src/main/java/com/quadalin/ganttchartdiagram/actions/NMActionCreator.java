package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Interface to create NMAction for the Element.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public interface NMActionCreator<T extends Element> extends ActionCreator<T>
{
  /**
   * Create action for Element.
   *
   * @param element Element to create action for
   * @return created NMAction for the element
   */
  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  NMAction createAction(T element);
}
