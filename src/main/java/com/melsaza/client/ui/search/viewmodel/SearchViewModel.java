package com.melsaza.client.ui.search.viewmodel;

import com.melsaza.basecomponent.base.BaseViewModel;

/**
 * 搜索界面的 ViewModel
 */
public class SearchViewModel extends BaseViewModel {
}
