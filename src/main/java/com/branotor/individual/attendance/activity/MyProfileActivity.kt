/*
 * Shows the signed-in employee's profile. onCreate reads the employee from the "key_EMP_DETAILS"
 * preference and asks ApiController for basic info, documents, emergency contact, status and the
 * profile picture. Replies come back as EventBus events, and the matching onEvent overloads fill
 * the views. The edit buttons open dialog fragments seeded with the last received data as JSON,
 * and a MyProfileDataUploadedEvent then reloads just the changed section. Tapping the photo opens
 * an image picker; the chosen image is previewed, recompressed to JPEG, uploaded as multipart form
 * data, and then the picture is fetched again.
 */
package com.branotor.individual.attendance.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.drjacky.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.branotor.individual.attendance.R
import com.branotor.individual.attendance.adapter.ProfileDocumentAdapter
import com.branotor.individual.attendance.fragment.EditBasicInfoDialogFragment
import com.branotor.individual.attendance.fragment.EditEmergencyContactFragment
import com.branotor.individual.attendance.rest.api.ApiClient
import com.branotor.individual.attendance.rest.api.ApiController
import com.branotor.individual.attendance.rest.event.CheckInOutEvent
import com.branotor.individual.attendance.rest.event.DocumentListEvent
import com.branotor.individual.attendance.rest.event.EmegencyContactEvent
import com.branotor.individual.attendance.rest.event.MyProfileDataUploadedEvent
import com.branotor.individual.attendance.rest.event.ProfileBasicInfoEvent
import com.branotor.individual.attendance.rest.event.ProfileImageEvent
import com.branotor.individual.attendance.rest.model.LstBasicInfo
import com.branotor.individual.attendance.rest.model.LstEmegencyContact
import com.branotor.individual.attendance.rest.model.LstLoginDetails
import com.branotor.individual.attendance.rest.model.TrainingDataModel
import com.branotor.individual.attendance.rest.url.TrainingDataApi
import com.branotor.individual.attendance.utils.CommonUtils
import com.branotor.individual.attendance.utils.ConnectionDetector
import com.branotor.individual.attendance.utils.CustomAlertDialogManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus
import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every onEvent overload relies on lstEmployeeDetails and the views being set in onCreate, which
 * happens before EventBus registration and before any request is sent.
 */
class MyProfileActivity: AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var profileImage:CircleImageView
    private lateinit var btnEditBasicInfo:TextView
    private lateinit var btnEmergencyContact:TextView
    private lateinit var txtEmployeeNo:TextInputEditText
    private lateinit var txtEmail:TextInputEditText
    private lateinit var txtMobileNo:TextInputEditText
    private lateinit var txtDob:TextInputEditText
    private lateinit var edtEmegencyContactMob:TextInputEditText
    private lateinit var edtRelation:TextInputEditText
    private lateinit var edtEmergencyContactName:TextInputEditText
    private lateinit var txtClientEmpId:TextInputEditText
    private lateinit var txtReportingBranch:TextInputEditText
    private lateinit var txtName:TextView
    private lateinit var txtEmpStatus:TextView
    private lateinit var mProgressBar: ProgressBar
    /**
     * Stays null until the emergency contact reply arrives, and the edit dialog is handed whatever
     * it holds at click time.
     */
    private var lstEmegencyContact:LstEmegencyContact? = null
    /**
     * Filled from the first profile entry of ProfileBasicInfoEvent, and serialised for the basic
     * info dialog when its button is tapped.
     */
    private var lstBasicInfo:LstBasicInfo? = null
    private lateinit var listDocument: RecyclerView
    private var apiController:ApiController = ApiController()
     var alert:CustomAlertDialogManager = CustomAlertDialogManager()
    private var mLoading: ProgressDialog? =null;
    private var mConnectionDetector: ConnectionDetector?=null
    /**
     * Parsed once in onCreate. Reading it before then throws UninitializedPropertyAccessException,
     * so no request may be issued earlier.
     */
    private lateinit var lstEmployeeDetails:LstLoginDetails;
    private var bytes:ByteArray? =null
    private var bitmap: Bitmap? =null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        CommonUtils.setStatusBarColor(this)
        val gson = Gson()
        lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails::class.java)
        mProgressBar = findViewById(R.id.listViewProgressBar)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        recyclerView = findViewById(R.id.history_list_recycleview)
        profileImage=findViewById(R.id.profile_image)
        btnEditBasicInfo=findViewById(R.id.btn_edit_basic_info)
        btnEmergencyContact=findViewById(R.id.btn_edit_emegency_contact)
        txtName=findViewById(R.id.txt_employee_name)
        txtEmployeeNo=findViewById(R.id.txt_employee_no)
        txtEmail=findViewById(R.id.txt_email_id)
        txtMobileNo=findViewById(R.id.txt_mobile_no)
        txtDob=findViewById(R.id.txt_dob)
        txtReportingBranch=findViewById(R.id.txt_reporting_branch)
        txtClientEmpId=findViewById(R.id.txt_client_emp_id)
        listDocument=findViewById(R.id.list_document)
        edtEmergencyContactName=findViewById(R.id.txt_emergency_name)
        edtRelation=findViewById(R.id.txt_relation)
        edtEmegencyContactMob=findViewById(R.id.txt_emegency_mobile_no)
        txtEmpStatus=findViewById(R.id.txt_emp_status)
        // The onEvent handlers receive events from here to onDestroy, so replies that arrive
        // while the screen is paused (e.g. under the permission prompt) or stopped are not lost.
        EventBus.getDefault().register(this)
        // The profile picture is fetched only with camera permission already granted. Otherwise
        // the request path ends in onRequestPermissionsResult, which performs the same fetch on
        // grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            apiController.getProfilePic(lstEmployeeDetails.employeeId)
        } else {
            requestCameraPermission()
        }

        profileImage.setOnClickListener {
            // Lets the user pick and crop an image capped at 512 by 512. The picker intent is
            // handed to launcher, whose callback previews and uploads the result.
            ImagePicker.with(this@MyProfileActivity)
                .crop()
                .cropOval()
                .cropFreeStyle()
                .maxResultSize(512, 512, true)
                .createIntentFromDialog { launcher.launch(it) }

        }
        btnEditBasicInfo.setOnClickListener(View.OnClickListener {
            val fragmentManager = supportFragmentManager
            val editBasicInfoDialog: DialogFragment = EditBasicInfoDialogFragment()
            val bundle = Bundle()
            // The dialog receives the current basic info as JSON under the "Basic_info" key, so it
            // opens with whatever the last reply delivered.
            bundle.putString("Basic_info", Gson().toJson(lstBasicInfo))
            editBasicInfoDialog.arguments = bundle
            editBasicInfoDialog.show(fragmentManager, "dialog")
        })
        btnEmergencyContact.setOnClickListener(View.OnClickListener {
            val fragmentManager = supportFragmentManager
            val editEmergencyContactFragment: DialogFragment = EditEmergencyContactFragment()
            val bundle = Bundle()
            // Same pattern as the basic info dialog, using the "Emergency_contact" key and the
            // last received contact.
            bundle.putString("Emergency_contact", Gson().toJson(lstEmegencyContact))
            editEmergencyContactFragment.arguments = bundle
            editEmergencyContactFragment.show(fragmentManager, "dialog")
        })
        // The dialog stays up while the four requests below run and is dismissed by the
        // DocumentListEvent handler.
        showProgressDialog("Loading....")
        apiController= ApiController()
        apiController.getProfileBasicData(lstEmployeeDetails.employeeId)
        apiController.getDocumentList(lstEmployeeDetails.employeeId)
        apiController.getEmergencyContact(lstEmployeeDetails.employeeId)
        apiController.getEmployeeStatus(lstEmployeeDetails.employeeId)


    }
    /**
     * Uses only the first entry of lstProfileImageList, so an empty list throws
     * IndexOutOfBoundsException here.
     */
    fun onEvent(event: ProfileImageEvent) {
        if(event.profileImageModel!=null){
            val imagePath: String = event.profileImageModel!!.lstProfileImageList[0].imageUrl
            // After an upload the server may return the same URL, so the cached copy is evicted
            // and both caches are bypassed to force a fresh download of the new photo.
            Picasso.get().invalidate(imagePath)
            Picasso.get().load(event.profileImageModel!!.lstProfileImageList[0].imageUrl)
                .placeholder(R.drawable.profile_icon)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .error(R.drawable.profile_icon)
                .fit()
                .into(profileImage)
        }
    }

    /**
     * Only the first profile in lstProfile is shown. Null or empty text fields display "NA"
     * through checkNotNull, while the date of birth is formatted by CommonUtils.convertDate
     * instead.
     */
    fun onEvent(event: ProfileBasicInfoEvent) {
        if(event.basicInfoModel!=null){
            lstBasicInfo=event.basicInfoModel!!.lstProfile[0]
            txtName.text = checkNotNull(lstBasicInfo!!.employeeName)
            txtReportingBranch.setText(checkNotNull(lstBasicInfo!!.reportingBranch))
            txtEmployeeNo.setText(checkNotNull(lstBasicInfo!!.employeeNo))
            txtMobileNo.setText(checkNotNull(lstBasicInfo!!.mobileNo))
            txtDob.setText(CommonUtils.convertDate(lstBasicInfo!!.getdOB()))
            txtEmail.setText(checkNotNull(lstBasicInfo!!.emailId))
            txtClientEmpId.setText(checkNotNull(lstBasicInfo!!.clientEmpId))
        }
    }

    fun onEvent(event: DocumentListEvent) {
        // The loading dialog shown in onCreate is dismissed here (or in onDestroy), so it stays up
        // until the document list response arrives.
        mLoading!!.dismiss()
        // A fresh adapter replaces the previous one on each reply, including reloads after an
        // upload. A null list leaves whatever is currently shown.
        if(event.profileDocumentModel.lstDocument!=null){
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
            listDocument.layoutManager = layoutManager
            val adapter = ProfileDocumentAdapter(this, event.profileDocumentModel.lstDocument, this)
            listDocument.adapter = adapter
        }
    }

    /**
     * The list is checked for null or empty before element 0 is read, and only the first contact
     * is displayed and kept for editing.
     */
    fun onEvent(event: EmegencyContactEvent) {
        if(!CommonUtils.isNullOrEmpty(event.emegencyModel.lstContact)){
            lstEmegencyContact=event.emegencyModel.lstContact[0]
            edtEmergencyContactName.setText(checkNotNull(lstEmegencyContact!!.personName))
            edtRelation.setText(checkNotNull(lstEmegencyContact!!.relation))
            edtEmegencyContactMob.setText(checkNotNull(lstEmegencyContact!!.mobileNo))
        }
    }

    /**
     * updatedType selects what to reload: 1 reloads the emergency contact, 2 the basic info, 3 the
     * document list, and any other value does nothing. For example, after the basic info dialog
     * saves with type 2, only getProfileBasicData runs again.
     */
    fun onEvent(event: MyProfileDataUploadedEvent?) {
        if(event!=null){
            if(event.updatedType.toInt()==1){
                apiController= ApiController()
                apiController.getEmergencyContact(lstEmployeeDetails.employeeId)
            }
            if(event.updatedType.toInt()==2){
                apiController= ApiController()
                apiController.getProfileBasicData(lstEmployeeDetails.employeeId)
            }
            if(event.updatedType.toInt()==3){
                apiController= ApiController()
                apiController.getDocumentList(lstEmployeeDetails.employeeId)
            }
        }
    }

    /**
     * Status comes from the first attendance entry: true shows "Active", false shows "InActive" on
     * the absent colour. The Active branch does not reset a background set earlier.
     */
    fun onEvent(event: CheckInOutEvent) {
        if(event.checkInOutModel.lstAttendance!=null){
            if(event.checkInOutModel.lstAttendance[0].status){
                txtEmpStatus.text="Active"
            }
            else{
                txtEmpStatus.text="InActive"
                txtEmpStatus.setBackgroundResource(R.color.absent)
            }
        }
    }

    /**
     * Maps null or "" to "NA", so a missing mobile number reads "NA", while a string of spaces
     * passes through unchanged. As a member it takes precedence over the standard library's
     * checkNotNull, so it never throws.
     */
    private fun checkNotNull(value: String?): String {
        return if (value != null && value != "") value else "NA"
    }
    /**
     * Unregistering here pairs with the registration in onCreate. Dismissing the loading dialog
     * covers the case where the document reply never arrived before the activity closed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mLoading?.dismiss()
        EventBus.getDefault()
            .unregister(this);
    }

    /**
     * The toolbar's up arrow simply finishes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * When no rationale is needed the system prompt is shown at once. Otherwise an indefinite
     * Snackbar explains the need, and its OK action asks again.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(this, permissions, MyProfileActivity.Companion.RC_HANDLE_CAMERA_PERM)
            return
        }
        val thisActivity = this
        val listener = View.OnClickListener {
            ActivityCompat.requestPermissions(
                thisActivity, permissions,
                MyProfileActivity.Companion.RC_HANDLE_CAMERA_PERM
            )
        }
        Snackbar.make(
            window.decorView.rootView, R.string.permission_camera_rationale,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.ok, listener)
            .show()
    }
    /**
     * Only RC_HANDLE_CAMERA_PERM is handled here. An empty result array, as when the prompt is
     * interrupted, is treated like a denial: an alert is shown whose OK button closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode != MyProfileActivity.RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            apiController.getProfilePic(lstEmployeeDetails.employeeId)
            return
        }
        val listener = DialogInterface.OnClickListener { dialog, id -> finish() }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Face Tracker sample")
            .setMessage(R.string.no_camera_permission)
            .setPositiveButton(R.string.ok, listener)
            .show()
    }

    /**
     * Builds its own Retrofit instance whose callbacks run on ApiClient.MAIN_THREAD, so the alert
     * dialogs can touch the UI directly. The employee is re-read from preferences, and the file is
     * named after the id, so employee 42 uploads "42.jpg" in the "image" part alongside a JSON
     * part holding the id and file name.
     */
    fun uploadImage(imageBytes:ByteArray) {
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiClient.baseUrl("https://fms.vendor.example/"))
            .callbackExecutor(ApiClient.MAIN_THREAD)
            .addConverterFactory(GsonConverterFactory.create()) //Here we are using the GsonConverterFactory to directly convert json data to object
            .build()
        val api = retrofit.create(TrainingDataApi::class.java)

        val gson = Gson();
        val lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails::class.java);

        val trainingDataModel=TrainingDataModel()
        trainingDataModel.setEmployeeId(lstEmployeeDetails.employeeId);
        trainingDataModel.setEmployeePhotoFileName(lstEmployeeDetails.employeeId.toString() + ".jpg")
        val jsonString = gson.toJson(trainingDataModel)
        Log.e("json",jsonString);
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageBytes)
        val body = MultipartBody.Part.createFormData("image",lstEmployeeDetails.employeeId.toString()+".jpg",requestFile);
        val jsonData = RequestBody.create(
            MediaType.parse("multipart/form-data"),     // Use the Content-Type header for multipart form data
            jsonString
        )
        // The request is asynchronous, and its outcome is reported only through the status alerts
        // below.
        val call = api.uploadImage(body,jsonData)
        Log.d("URL", "" + call.request().url())
        call.enqueue(object : Callback<TrainingDataModel?> {
            override fun onResponse(
                call: Call<TrainingDataModel?>,
                response: Response<TrainingDataModel?>
            ) {
                alert = CustomAlertDialogManager()
                if (response.isSuccessful) {
                    alert.showAlertDialog(
                        this@MyProfileActivity, "Status", "Photo updated successfully")
                    // A successful upload triggers getProfilePic, whose ProfileImageEvent reloads
                    // the photo past the caches.
                    apiController.getProfilePic(lstEmployeeDetails.employeeId)
                } else {
                    alert.showAlertDialog(
                        this@MyProfileActivity, "Status", "Photo update failed. Please try again")
                }
            }

            override fun onFailure(call: Call<TrainingDataModel?>, t: Throwable) {
                alert.showAlertDialog(
                    this@MyProfileActivity, "Status", "Photo update failed. Please try again")
            }
        })
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, 2500 bytes arrive
     * as 1024, 1024 and 452. The stream is not closed here.
     */
    fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }
    /**
     * Replaces mLoading each call; the only caller is onCreate.
     */
    private fun showProgressDialog(msg: String?) {
        mLoading = ProgressDialog(this)
        mLoading!!.setMessage(msg)
        mLoading!!.show()
    }
    /**
     * Registered as a property initialiser so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data :Uri?= result.data?.data
        // A cancelled picker returns a result other than RESULT_OK and leaves the current photo
        // and server copy untouched.
        if (resultCode == Activity.RESULT_OK) {
            //Here we are setting image file to our circular image view
            Picasso.get().load(data)
                .placeholder(R.drawable.ic_add_photo)
                .error(R.drawable.ic_add_photo)
                .fit()
                .into(profileImage)

            var uri:Uri? =data;
            var bitmap: Bitmap? = null
            try {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            } catch (e:IOException) {
                e.printStackTrace();
            }
            // An image that can't be read or decoded is not uploaded.
            if (bitmap == null) return@registerForActivityResult

            val stream = ByteArrayOutputStream();
            // Re-encodes the decoded bitmap as JPEG at quality 50, so the upload size depends on
            // this setting rather than the picked file's format.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            val imageInByte:ByteArray = stream.toByteArray();
            val decodestream = ByteArrayInputStream(imageInByte);
            try {
                // The compressed bytes are kept in the bytes field and passed on to uploadImage.
                bytes=getBytes(decodestream);
                uploadImage(bytes!!)
            } catch (e:IOException) {
                e.printStackTrace();
            }
        }
    }


    companion object {
        /**
         * Ties requestPermissions to onRequestPermissionsResult, which ignores any other request
         * code by deferring to the superclass.
         */
        private const val RC_HANDLE_CAMERA_PERM = 2
        internal const val REQUEST_IMAGE_CAPTURE = 1
    }
}
