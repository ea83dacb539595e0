package com.melsaza.client.ui.pay.viewmodel;

import com.melsaza.basecomponent.base.BaseViewModel;

/**
 * 支付失败 ViewModel
 */
public class PayFailViewModel extends BaseViewModel {
}
