/*
 * A list item with no data that only reports view type 155.
 */
package com.dordenia.likemindschat.home.model;

import app.ui.sheet.ListItem;

public class HomeLineBreakViewData implements ListItem {
  @Override
  public int getViewType() {
    return 155;
  }
}
