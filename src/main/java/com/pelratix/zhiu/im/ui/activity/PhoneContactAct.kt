/*
 * Shows the device's phone contacts as a list, each with an invite action. Once contacts read
 * access is granted, a loader returns the contacts cursor and the rows become ContactModel objects
 * on the IO dispatcher. Each contact that has a phone number gets its numbers from a second query
 * before the list is shown on the main thread. The invite button then picks a number directly or
 * through a selection dialog.
 */
package com.pelratix.zhiu.im.ui.activity

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract

import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.pelratix.zhiu.base.extension.dpToPxDefault
import com.pelratix.zhiu.base.tools.toastNoOp
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.im.ContactModel
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.PermissionTools
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ActivityPhoneContactBinding
import com.pelratix.zhiu.im.databinding.ItemPhoneContactLayoutBinding
import com.pelratix.zhiu.biz.databinding.ItemFooterEmptyLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.getColor
import com.drake.brv.annotaion.DividerOrientation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/im/activity/phone_contact_activity")
class PhoneContactAct : BizAct<ActivityPhoneContactBinding>(R.string.phone_contact),
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Retrying repeats the whole permission request and load, because initView owns that flow.
     */
    override fun onReload() {
        super.onReload()
        initView()
    }

    override fun initView() {
        // The empty state shows until the loader delivers, so a denied or pending request never
        // shows a stale list.
        showEmpty()
        PermissionTools.requestPermissions(
            context,
            listOf(Manifest.permission.READ_CONTACTS),
            allGet = {
                LoaderManager.getInstance(this@PhoneContactAct).initLoader(0, null, this@PhoneContactAct)
            }) { deniedList: List<String>, quick: Boolean ->
            this@PhoneContactAct.showError(getString(R.string.please_award_contacts_permissions))
            // When quick is true, the system permission screen opens for the denied permissions;
            // the error state is shown either way.
            if (quick) {
                XXPermissions.startPermissionActivity(context, deniedList)
            }
            toastNoOp("拒绝了读取通讯录权限，是否永久拒绝$quick")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    /**
     * Null projection and selection return every column of every contact, ordered by the
     * provider's sort_key column.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(
            this@PhoneContactAct,
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            "sort_key"
        )

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    override fun onLoadFinished(
        loader: Loader<Cursor>,
        data: Cursor?,
    ) {
        // A null cursor and a zero-row cursor are treated the same and show the no-data state.
        if (data == null || data.count == 0) {
            showEmpty()
        } else {
            contactCursor2Model(data)
        }
    }

    /**
     * 将Contacts返回的cursor转换成ContactModel
     */
    private fun contactCursor2Model(contactCursor: Cursor) {
        // Reading runs on IO because every contact with a phone may trigger another content query.
        lifecycleScope.launch(Dispatchers.IO) {
            val contactList = arrayListOf<ContactModel>()
            // The loader hands the same cursor in again (on a reload or after recreation), so
            // iteration starts from before the first row.
            try {
                contactCursor.moveToPosition(-1)
                while (contactCursor.moveToNext()) {
                    val contact = ContactModel().apply {
                        this.displayName = contactCursor.getString(
                            contactCursor.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME
                            )
                        ) ?: ""
                        // 取第一个字，名字为空时取空格
                        this.firstLetter = (this.displayName.firstOrNull() ?: ' ').toString()

                        val id = contactCursor.getString(
                            contactCursor.getColumnIndex(
                                ContactsContract.Contacts._ID
                            )
                        )
                        // 是否有手机号
                        val hasPhone =
                            contactCursor.getString(
                                contactCursor.getColumnIndex(
                                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                                )
                            )
                        // The column is read as a string, so only the exact value "1" triggers the
                        // phone query.
                        if (hasPhone == "1") {
                            // The query suspends and delivers its result before the apply block
                            // returns, so phoneNum is filled before the contact is added to the list.
                            queryPhoneFromId(this@PhoneContactAct.context, id) { phoneList ->
                                this.phoneNum = phoneList
                            }
                        }
                    }
                    contactList.add(contact)
                }
            } catch (e: RuntimeException) {
                // The loader closed this cursor for a newer one, whose own load shows the list.
                if (contactCursor.isClosed) return@launch else throw e
            }
            // The adapter must be touched on the main thread, so the finished list switches
            // dispatchers here.
            withContext(Dispatchers.Main) {
                // 显示通讯录
                showContactList(contactList)
            }
        }
    }

    /**
     * 显示联系人列表
     */
    private fun showContactList(contactList: List<ContactModel>) {
        // Setup happens only while the RecyclerView has no adapter; each call then shows the
        // given list.
        if (binding.contactRv.adapter == null) {
            binding.contactRv.linear().divider {
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = true
                // The divider width is 58dp, converted to pixels.
                setDivider(58f.dpToPxDefault().toInt())
            }.setup {
                // 添加联系人布局
                addType<ContactModel> { R.layout.item_phone_contact_layout }
                // 添加底部占位布局
                addType<FooterItem> { com.pelratix.zhiu.biz.R.layout.item_footer_empty_layout }
                onBind {
                    when (itemViewType) {
                        R.layout.item_phone_contact_layout -> {
                            val itemBinding =
                                getBindingOrNull<ItemPhoneContactLayoutBinding>() ?: return@onBind
                            val model = getModelOrNull<ContactModel>() ?: return@onBind
                            itemBinding.firstNameTv.text = model.firstLetter
                            itemBinding.nameTv.text = model.displayName
                            // Avatar colors alternate by position: rows 0, 2 and 4 use
                            // color_contact_1, and rows 1, 3 and 5 use color_contact_2.
                            if (layoutPosition % 2 == 0) {
                                itemBinding.firstNameTv.shapeDrawableBuilder
                                    .setType(
                                        GradientDrawable.OVAL,
                                    )
                                    .setSolidColor(R.color.color_contact_1.getColor())
                                    .intoBackground()
                            } else {
                                itemBinding.firstNameTv.shapeDrawableBuilder
                                    .setType(
                                        GradientDrawable.OVAL,
                                    )
                                    .setSolidColor(R.color.color_contact_2.getColor())
                                    .intoBackground()
                            }
                        }
                        com.pelratix.zhiu.biz.R.layout.item_footer_empty_layout -> {
                            val footerBinding =
                                getBindingOrNull<ItemFooterEmptyLayoutBinding>() ?: return@onBind
                            // 有导航栏时，占位高度取导航栏高度
                            if (ImmersionBar.hasNavigationBar(this@PhoneContactAct)) {
                                // The footer only takes the navigation bar height when a bar is
                                // present, so list content is not hidden behind it.
                                footerBinding.itemFooterRoot.layoutParams.height =
                                    ImmersionBar.getNavigationBarHeight(this@PhoneContactAct)
                            }
                        }
                    }
                }
                R.id.invite_tv.onClick {
                    val model = getModelOrNull<ContactModel>() ?: return@onClick
                    // The branch depends on how many numbers the contact has. Zero shows a toast,
                    // one is used directly, and two or more open a list so the user picks one.
                    when (model.phoneNum.size) {
                        0 -> {
                            toastNoOp("没有手机号码")
                        }
                        1 -> {
                            com.dylanc.longan.sendSMS(
                                model.phoneNum[0],
                                StringResources.getString(R.string.phone_invite_send_sms)
                            )
                        }
                        else -> {
                            // Each option's showText is the raw number, and the chosen one is
                            // passed on exactly like the single-number case.
                            DialogTool.showListSelectDialog(model.phoneNum.map {
                                DialogOptionsModel(it)
                            }) { _, value: DialogOptionsModel ->
                                com.dylanc.longan.sendSMS(
                                    value.showText,
                                    StringResources.getString(R.string.phone_invite_send_sms)
                                )
                            }
                        }
                    }
                }
                // The footer is added once, during setup, so it stays after all contact rows.
                addFooter(FooterItem())
            }
        }
        binding.contactRv.models = contactList
        showContent()
    }

    /**
     * Returns the non-blank phone numbers stored for one contact id. Because the flow holds a
     * single element, onResult runs exactly once, and it receives an empty list when the query
     * returns null or finds no rows.
     */
    suspend fun queryPhoneFromId(
        context: Context,
        contactId: String,
        onResult: (List<String>) -> Unit,
    ) {
        flowOf(contactId).map { id ->
            val phones = arrayListOf<String>()
            // 使用“ContactsContract.CommonDataKinds.Phone”查询电话号码信息
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                "contact_id = $id",
                null,
                null
            )?.run {
                while (moveToNext()) {
                    // 获取号码
                    val phoneNumber: String =
                        getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                    // 手机号非空
                    if (phoneNumber.isNotBlank()) {
                        phones.add(phoneNumber)
                    }
                }
                // The cursor is closed only after all rows have been read.
                close()
            }
            phones
        }.collect {
            onResult(it)
        }
    }

    companion object

    // 占位项
    class FooterItem
}
