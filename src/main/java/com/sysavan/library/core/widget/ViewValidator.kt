/*
 * Enables or disables a set of buttons from validation rules on other views. Rules are collected
 * with add, remove and clear. execute then attaches change listeners to each rule's view and
 * evaluates the rules once. Every later change re-runs all rules and gives each button the same
 * result. Rules added after execute are evaluated, but their views are not watched unless execute
 * runs again.
 */
package com.sysavan.library.core.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

/**
 * 让输入框，以及可选中元素（CheckBox、RadioButton、EditText等等），与按钮控件关联起来
 * 组件内容合法性检测，如果需要进一步优化，可以新建个类，继承于ValidationModel，自己实现去
 */
class ViewValidator(private vararg val button: View) {
    /**
     * Kept in insertion order with duplicates allowed; remove drops only the first equal entry per
     * argument.
     */
    private val validationModels = ArrayList<ValidationModel<*>>()

    /**
     * The receiver lambda is stored as a plain (T) -> Boolean, which Kotlin treats as the same
     * function type.
     */
    fun <T : View> add(view: T, body: T.() -> Boolean): ViewValidator {
        validationModels.add(ValidationModel(view, body))
        return this
    }

    fun add(validationModel: ValidationModel<*>): ViewValidator {
        validationModels.add(validationModel)
        return this
    }

    fun add(validationModel: List<ValidationModel<*>>): ViewValidator {
        validationModel.forEach {
            validationModels.add(it)
        }
        return this
    }

    fun remove(vararg validationModel: ValidationModel<*>): ViewValidator {
        validationModel.forEach {
            validationModels.remove(it)
        }
        return this
    }

    fun clear(): ViewValidator {
        validationModels.clear()
        return this
    }

    /**
     * if [single],   当一直输入，然后删除，此时所有还是不可用，因为未选中的都算作系统自动验证给了错误结果，
     *                如果希望该按钮有效，点击了一个后可用，则false
     *                当只有一个要监听的数据，即关联了CheckBox或RadioButton，则true；o或true，取决于真正执行到点击事件，有没有关联着的输入框
     *                总之，这个值为true的话,换种说法，如果关联了输入框，就不要关联CheckBox/RadioButton了，反之没关联输入框
     * 最后，该值其实就是，如果要符合条件，是否将所有情况友情放到[ValidationModel.body]中验证
     */
    fun execute(single: Boolean = false): ViewValidator {
        for (validationModel in validationModels) {
            val view = validationModel.view
            // CompoundButton is matched before TextView because it is a TextView subclass. Its
            // setOnCheckedChangeListener replaces any listener the button already had, while text
            // watchers pile up if execute runs more than once. Views of any other type are never
            // watched.
            when (view) {
                is CompoundButton -> {
                    view.setOnCheckedChangeListener { _, _ ->
                        setEnabled(single)
                    }
                }
                is TextView -> {
                    view.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            setEnabled(single)
                        }
                    })
                }
                is EditItemView -> {
                    view.setOnTextChangedListener { _, _, _, _ ->
                        setEnabled(single)
                    }
                }
            }
        }

        // Sets the initial button state before any change happens.
        setEnabled(single)
        return this
    }

    private fun setEnabled(single: Boolean) {
        var enabled: Boolean
        if (!single) {
            // Buttons are enabled only when every rule passes; an empty list enables them.
            enabled = validationModels.firstOrNull { !it.validate() } == null
            button.forEach {
                it.isEnabled = enabled
            }
        } else {
            val forceList = ArrayList<Boolean>()
            val notForceList = ArrayList<Boolean>()
            validationModels.forEach {
                if (it.forceCheck()) {
                    forceList.add(it.validate())
                } else {
                    notForceList.add(it.validate())
                }
            }

            // If any rule is forced, only forced rules count and all must pass. With none forced,
            // at least one rule must pass, and no rules at all enables. Non-forced results false,
            // true, false enable; a single failing forced rule disables whatever the others
            // return.
            enabled = if (forceList.isNullOrEmpty()) {
                if (notForceList.isNullOrEmpty()) {
                    true
                } else {
                    var flag = false
                    for (ele in notForceList) {
                        if (ele) {
                            flag = true
                            break
                        }
                    }
                    flag
                }
            } else {
                forceList.firstOrNull { !it } == null
            }
            button.forEach {
                it.isEnabled = enabled
            }
        }
    }

    //一般用于EditText或者TextView
    open class ValidationModel<T : View>(val view: T, val body: ((T) -> Boolean)? = null) {
        open fun validate(): Boolean {
            // A rule without a body always passes.
            return body?.invoke(view) ?: true
        }

        //是否必须验证，因为单个监听的，无法区分是输入框，还是关联着的选择器的操作引起的，
        //所以全部关闭，但选择器操作时，只有验证的选择器，必须也是true，所以验证选择器时，必须把它置为true，即强制验证
        open fun forceCheck(): Boolean {
            // Defaults to false, so in single mode a rule counts as forced only when a subclass
            // overrides this.
            return false
        }
    }
}
