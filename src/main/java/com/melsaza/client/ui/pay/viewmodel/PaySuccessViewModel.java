package com.melsaza.client.ui.pay.viewmodel;

import com.melsaza.basecomponent.base.BaseViewModel;

/**
 * 支付成功 ViewModel
 */
public class PaySuccessViewModel extends BaseViewModel {
}
