/*
 * Runs a login screen where the user signs in with a phone number and an SMS code, backed by
 * LoginViewModel. The code button checks the phone number and launches GetMsgCodeAction. The view
 * model's message value is then both the code that typed input must match and the trigger that
 * starts or resets a 60-second countdown on that button. The login button needs the agreement
 * toggle on, a valid number and a matching code, then launches SubmitLoginAction with the selected
 * or fallback location. A userInfo value carrying an hxuserid signs the user in to the Hyphenate
 * IM client, and statusCode shows or hides the progress dialog.
 */
package com.melsaza.client.ui.login

import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.login.LoginCallback
import app.login.viewmodel.GetMsgCodeAction
import app.login.viewmodel.GetMsgCodeErrorHandler
import app.login.viewmodel.SubmitLoginAction
import app.login.viewmodel.SubmitLoginErrorHandler
import app.core.AppGlobals
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.db.DemoDBManager
import com.hyphenate.easeui.location.utils.LocationUtil
import com.melsaza.basecomponent.base.AgreementActivity
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.client.R
import com.melsaza.client.ui.login.viewmodel.LoginViewModel
import com.melsaza.http.api.Host

class LoginActivity :
    BaseVmActivity<LoginViewModel>() {
    override fun layoutRes(): Int {
        return R.layout.activity_cllient_login
    }

    /**
     * Built lazily on first use, so a timer exists only after the message observer has fired;
     * onDestroy checks isInitialized so it never creates one just to cancel it. It runs for 60 s
     * and ticks every 200 ms.
     */
    private val countDownTimer: Lazy<CountDownTimer> = lazy(object : Function0<CountDownTimer> {
        private val millisInFuture: Long = 60000L
        private val countDownInterval: Long = 200

        override fun invoke(): CountDownTimer {
            return object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.code).apply {
                        isClickable = false
                        // Integer division gives whole seconds left: for example, 59800 ms becomes
                        // "59s" and 999 ms becomes "0s".
                        text = TextUtils.concat(millisUntilFinished.div(1000).toString(), "s")
                    }
                }

                /**
                 * Besides running when the timer expires, this is called directly by
                 * ActionObserver when message is empty, which restores the label and clickability
                 * at once.
                 */
                override fun onFinish() {
                    findViewById<TextView>(R.id.code).apply {
                        text = getString(com.hyphenate.easeui.R.string.get_ver_code)
                        isClickable = true
                    }
                }
            }
        }
    })

    override fun initData() {

    }

    override fun initView() {
        findViewById<EditText>(R.id.phoneInput).apply {
            // Because input is capped at 11 characters, the length checks in the click handlers
            // can only reject numbers that are too short.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }

        findViewById<TextView>(R.id.code).apply {
            isClickable = false
            setOnClickListener {
                // The number is read at click time, so whatever the field holds when the button is
                // tapped is what gets sent.
                val userPhoneInputValue = this@LoginActivity.findViewById<EditText>(R.id.phoneInput).text.toString()
                when {
                    TextUtils.isEmpty(userPhoneInputValue) -> {
                        ToastUtils.showToast(this@LoginActivity, "请输入手机号码")
                    }
                    userPhoneInputValue.length != 11 -> {
                        ToastUtils.showToast(this@LoginActivity, "请输入正确的手机号码")
                    }
                    else -> {
                        mViewModel.apply {
                            // Status 1 shows the verification-code progress dialog. Clearing
                            // message resets the countdown through its observer and drops any
                            // earlier code, so an old code cannot pass the login comparison.
                            statusCode.setValue(1)
                            message.setValue("")
                            launch(GetMsgCodeErrorHandler(this), block = GetMsgCodeAction(this, userPhoneInputValue))
                        }
                    }

                }
            }
        }

        findViewById<TextView>(R.id.userProtocol).setOnClickListener(UserProtocolClickListener)
        findViewById<TextView>(R.id.privacyAgreement).setOnClickListener(PrivacyAgreementClickListener)

        findViewById<ImageView>(R.id.selctAgreement).apply {
            // The tag holds the agreement state as a Boolean that the login button reads. It
            // starts false, so login is refused until the image has been tapped once.
            tag = false
            setOnClickListener {
                // The new tag is the inverse of the old one, and the image is picked from the old
                // value.
                val wasChecked = tag as Boolean
                tag = !wasChecked
                findViewById<ImageView>(R.id.selctAgreement).setImageResource(
                    when (wasChecked) {
                        true -> {

                            R.drawable.normal_selected
                        }
                        else -> {

                            R.drawable.normal_selecting
                        }
                    }
                )
            }
        }

        findViewById<TextView>(R.id.login).setOnClickListener {

            // The `!true` branch is the false case, meaning the agreement has not been accepted.
            when (findViewById<ImageView>(R.id.selctAgreement).tag as Boolean) {
                !true -> {

                    ToastUtils.showToast(this, "请阅读并同意协议")
                }
                else -> {
                    val userPhoneInputValue =
                        findViewById<EditText>(R.id.phoneInput).text.toString()


                    when {
                        TextUtils.isEmpty(userPhoneInputValue) -> {
                            ToastUtils.showToast(this@LoginActivity, "请输入手机号码")
                        }
                        userPhoneInputValue.length != 11 -> {
                            ToastUtils.showToast(this@LoginActivity, "请输入正确的手机号码")
                        }
                        else -> {


                            mViewModel.apply {
                                val codeInput =
                                    findViewById<EditText>(R.id.codeInput).text.toString()
                                // no verification code has been received yet
                                val isCodeValid = if (TextUtils.isEmpty(message.value)) {
                                    // Posting to account reaches ActionObserver kind 0, which
                                    // toasts this text, so the user sees it along with the
                                    // code-error toast below.
                                    account.postValue(AppGlobals.instance.getString(R.string.get_code_first))
                                    false
                                } else {
                                    // This is an exact string match with no trimming, so "1234"
                                    // matches "1234" but " 1234" does not.
                                    TextUtils.equals(message.value, codeInput)
                                }
                                when (isCodeValid) {
                                    false -> {
                                        ToastUtils.showToast(this@LoginActivity, "验证码错误")
                                    }
                                    true -> {
                                        val codeInput =
                                            findViewById<EditText>(R.id.codeInput).text.toString()
                                        codeInput?.let {
                                            // Status 2 switches the progress dialog to the login
                                            // text.
                                            statusCode.setValue(2)
                                            var province: String? = LocationUtil.getProvinceSelect()
                                            var city: String? = LocationUtil.getCitySelect()
                                            var district: String? = LocationUtil.getDistrictSelect()
                                            // TextUtils.isEmpty treats null and "" alike, so each
                                            // fallback replaces either one. After these three
                                            // checks none of the values is null, which is what the
                                            // `!!` arguments below depend on.
                                            if (TextUtils.isEmpty(province)) {
                                                province = "江苏省"
                                            }
                                            if (TextUtils.isEmpty(city)) {
                                                city = "南通市"
                                            }
                                            if (TextUtils.isEmpty(district)) {
                                                district = "崇川区"
                                            }
                                            // The generic error toast is turned off for this call,
                                            // and SubmitLoginErrorHandler is passed as the handler
                                            // instead.
                                            launch(
                                                SubmitLoginErrorHandler(this),
                                                showErrorToast = false,
                                                block = SubmitLoginAction(
                                                    this,
                                                    userPhoneInputValue,
                                                    codeInput,
                                                    province!!,
                                                    city!!,
                                                    district!!
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                        }

                    }

                }
            }

        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A stateless singleton shared by every instance of the screen. It opens AgreementActivity
     * with a "url" entry built by Host.url.
     */
    object UserProtocolClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ActivityStack.startActivity(AgreementActivity::class.java, mapOf(
                "url" to  Host.url("http://agreement.example/web/agree/#/consumer/UserAgreement/index")
            ))
        }
    }

    /**
     * Same as the user-agreement listener, but for the privacy page.
     */
    object PrivacyAgreementClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityStack.startActivity(AgreementActivity::class.java, mapOf(
                "url" to  Host.url("http://agreement.example/web/agree/#/consumer/PrivacyAgreement/index")
            ))
        }
    }

    /**
     * kind picks the reaction: 0 toasts the value as a String, and 1 drives the code countdown
     * from the value.
     */
    class ActionObserver<T>(kind: Int, activity: LoginActivity) :
        Observer<T> {
        private val kind: Int
        private val activity: LoginActivity
        override fun onChanged(value: T?) {
            when (kind) {
                0 -> {
                    ToastUtils.showToast(activity, value as String)
                }
                1 -> {
                    when {
                        // An empty or null value resets the button at once, while any other value
                        // starts the 60-second countdown.
                        TextUtils.isEmpty(value as String?) -> {
                            activity.countDownTimer.value.onFinish()
                        }
                        else -> {
                            activity.countDownTimer.value.start()
                        }
                    }
                }
                else -> {
                    // observe registers only kinds 0 and 1, so any other kind here throws.
                    throw NullPointerException()
                }
            }
        }

        init {
            this.kind = kind
            this.activity = activity
        }
    }

    class ClientLoginObserver(val activity: LoginActivity) :
        Observer<ClientUserInfo> {
        override fun onChanged(user: ClientUserInfo?) {
            // A null user or an empty hxuserid is ignored, so no IM login is attempted.
            when (user != null && !TextUtils.isEmpty(user.hxuserid)) {
                true -> {
                    // The local database is closed first so that the user name change below starts
                    // from a closed database.
                    DemoDBManager.getInstance().closeDB()
                    // reset current user name before login
                    EaseModule.getInstance().setCurrentUserName(user?.hxuserid)
                    // The check above guarantees user is non-null here, so `user!!` holds.
                    // LoginCallback gets both this observer and the user.
                    EMClient.getInstance()
                        .login(user?.hxuserid, user?.password, LoginCallback(this, user!!))
                }
                else -> {
                }
            }
        }

    }

    override fun onDestroy() {
        // The code countdown would otherwise keep ticking into this closed screen.
        if (countDownTimer.isInitialized()) countDownTimer.value.cancel()
        super.onDestroy()
    }

    /**
     * Every observer uses the activity as lifecycle owner, so LiveData delivers values only while
     * the screen is started and removes the observers when it is destroyed.
     */
    override fun observe() {
        mViewModel.apply {
            account.observe(this@LoginActivity, ActionObserver(0, this@LoginActivity))
            userInfo.observe(this@LoginActivity, ClientLoginObserver(this@LoginActivity))
            message.observe(this@LoginActivity, ActionObserver(1, this@LoginActivity))
            statusCode.observe(
                    this@LoginActivity,
                    androidx.lifecycle.Observer<Int> {
                        it?.let {
                            // Values other than 0, 1 and 2 leave the dialog as it is.
                            when (it) {
                                0 -> {
                                    dismissProgressDialog()
                                }
                                1 -> {
                                    showProgressDialog(R.string.getVerCode)
                                }
                                2 -> {
                                    showProgressDialog(R.string.text_login)
                                }
                            }
                        }
                    })
        }
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    companion object {
        /** The login screen's view model, for the IM login callback. */
        fun viewModelOf(activity: LoginActivity): LoginViewModel = activity.mViewModel
    }
}
