/*
 * Shows a dialog for a single document: it reads the document's details from the fragment
 * arguments, displays its current image, and lets the user pick and crop a new one. The chosen
 * image is compressed to JPEG bytes and uploaded as a multipart request together with a JSON body
 * naming the employee and the document. The image result callback writes `bytes`, which the submit
 * button later reads. The submit button creates `pd`, and every upload callback dismisses it.
 * Pressing OK on the result alert posts `MyProfileDataUploadedEvent` and closes the dialog.
 */
package com.branotor.individual.attendance.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

import com.github.drjacky.imagepicker.ImagePicker
import com.google.gson.Gson
import com.branotor.individual.attendance.R
import com.branotor.individual.attendance.rest.api.ApiClient
import com.branotor.individual.attendance.rest.api.ApiController
import com.branotor.individual.attendance.rest.event.MyProfileDataUploadedEvent
import com.branotor.individual.attendance.rest.model.LstDocumentList
import com.branotor.individual.attendance.rest.model.LstLoginDetails
import com.branotor.individual.attendance.rest.model.PostDocumentModel
import com.branotor.individual.attendance.rest.url.PostUploadDocumentApi
import com.branotor.individual.attendance.utils.CommonUtils
import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Random

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UploadDocumentFragment : DialogFragment() {

    private lateinit var btnSubmit: Button
    /**
     * JPEG data of the last image picked successfully. It stays null until a pick succeeds, and
     * the submit button refuses to upload while it is null.
     */
    private var bytes: ByteArray? = null
    private lateinit var txtHeader: TextView
    private lateinit var rootView: View
    private lateinit var captureView: CardView
    private lateinit var imgAadhaar: ImageView
    private var imageURL: String? = null
    /**
     * Taken from the arguments and sent back as the document id, so the server knows which
     * document the upload replaces.
     */
    private var docId: Int? = null
    private var apiController: ApiController? = null
    private lateinit var lstDocumentList: LstDocumentList
    /**
     * Created on each submit in `showProgressDialog` and dismissed by every upload callback. A
     * progress dialog therefore exists only between those two points.
     */
    private lateinit var pd: ProgressDialog

    companion object {
        @JvmStatic
        fun newInstance(data: Bundle): UploadDocumentFragment {
            val fragment = UploadDocumentFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_upload_document, container, false)

        imgAadhaar = rootView.findViewById(R.id.img_employee_photo)
        captureView = rootView.findViewById(R.id.card_view)
        btnSubmit = rootView.findViewById(R.id.btn_submit)
        txtHeader = rootView.findViewById(R.id.txt_label)
        val txtCaptureImage: TextView = rootView.findViewById(R.id.txt_capture_image)
        val imgClose: ImageView = rootView.findViewById(R.id.img_close)
        imgClose.setOnClickListener { closeDialog() }

        val args = this.arguments
        if (args != null) {
            val docData = args.getString("Doc_Data")
            lstDocumentList = Gson().fromJson(docData, LstDocumentList::class.java)
            // The existing image is loaded only when the document already has a file. Otherwise
            // the layout's default image stays, and Picasso's placeholder and error drawables show
            // the same add-photo icon.
            if (lstDocumentList.documentFileName != null) {
                Picasso.get().load(lstDocumentList.documentFileName)
                    .placeholder(R.drawable.ic_add_photo)
                    .error(R.drawable.ic_add_photo).fit().into(imgAadhaar)
            }

            txtHeader.text = lstDocumentList.documentName
            docId = lstDocumentList.documentId
            imageURL = lstDocumentList.documentFileName
        }

        // Opens the picker with cropping and a 512 by 512 cap on the result size. The chosen image
        // comes back through `launcher`.
        captureView.setOnClickListener {
            ImagePicker.with(activity!!)
                .crop()
                .cropOval()
                .cropFreeStyle()
                .maxResultSize(512, 512, true)
                .createIntentFromDialog { launcher.launch(it) }
        }

        btnSubmit.setOnClickListener {
            // Uploading requires an image picked in this session. An image already shown from the
            // arguments does not count, because only the picker result fills `bytes`.
            if (bytes != null) {
                showProgressDialog(activity)
                uploadImage(bytes)
            } else {
                Toast.makeText(activity, "Please capture Image,then Proceed ", Toast.LENGTH_SHORT).show()
            }
        }
        return rootView
    }

    private fun showProgressDialog(activity: Activity?) {
        pd = ProgressDialog(activity)
        pd.setMessage("Please wait...")
        pd.show()
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to full width while keeping its height at the content. The
        // `dialog` null check skips this when the fragment is not shown as a dialog.
        if (dialog != null) {
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Registered in a property initializer so registration happens during fragment construction,
     * which the Activity Result API requires. Only `RESULT_OK` is handled, so a cancelled pick
     * leaves the preview and `bytes` unchanged.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Use the returned uri.
            val uri = it.data!!.data

            // The preview is loaded from the URI before decoding. If decoding fails, the preview
            // still shows the new image while `bytes` keeps its previous value.
            Picasso.get()
                .load(uri)
                .placeholder(R.drawable.ic_add_photo)
                .error(R.drawable.ic_add_photo)
                .fit()
                .into(imgAadhaar)

            var convertedImage: Bitmap? = null
            try {
                convertedImage = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, uri)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // An image that can't be read or decoded is left out: bytes stay as they were.
            if (convertedImage == null) return@registerForActivityResult

            val stream = ByteArrayOutputStream()
            // Re-encodes the bitmap as JPEG at quality 50 to shrink the upload. The result is then
            // read back through a stream into `bytes`.
            convertedImage.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            val inputStream: InputStream = ByteArrayInputStream(stream.toByteArray())
            try {
                bytes = getBytes(inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun launchCameraIntent(requestCode: Int) {

    }

    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray? {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun uploadImage(bytes: ByteArray?) {
        // Builds a Retrofit instance for every upload. Callbacks run on the executor
        // `ApiClient.MAIN_THREAD`, and Gson converts the `PostDocumentModel` response.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiClient.baseUrl("https://api.portal.example/"))
            .callbackExecutor(ApiClient.MAIN_THREAD)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val postUploadDocumentApi = retrofit.create(PostUploadDocumentApi::class.java)
        val gson = Gson()
        // The employee id comes from the login details saved as JSON in the preference
        // "key_EMP_DETAILS".
        val lstLoginDetails = gson.fromJson(
            CommonUtils.getPreference(
                activity, "key_EMP_DETAILS"
            ),
            LstLoginDetails::class.java
        )

        val postDocumentModel = PostDocumentModel()
        postDocumentModel.employeeId = lstLoginDetails.employeeId
        // One random number names the file in both the JSON body and the multipart image part, so
        // the two always match.
        val randomNo = generateRandomNo()
        postDocumentModel.documentFileName = "$randomNo.jpg"
        postDocumentModel.documentId = docId
        val employeeData = gson.toJson(postDocumentModel)
        val imageFile = RequestBody.create(MediaType.parse("image/jpeg"), bytes)
        // Sends two parts: the JPEG bytes under form field "image" with the generated file name,
        // and the JSON of `PostDocumentModel` as a separate body.
        val call = postUploadDocumentApi.uploadImage(
            MultipartBody.Part.createFormData(
                "image", "$randomNo.jpg", imageFile
            ), RequestBody.create(
                MediaType.parse("multipart/form-data"), employeeData
            )
        )
        Log.d("URL", "" + call.request().url())

        call.enqueue(object : Callback<PostDocumentModel> {
            override fun onResponse(
                call: Call<PostDocumentModel>,
                response: Response<PostDocumentModel>
            ) {
                // A non-2xx response and a network failure lead to the same failure alert. In
                // every path `pd` is dismissed first.
                if (response.isSuccessful) {
                    pd.dismiss()
                    showAlertDialog(
                        activity, "Status", "Document updated successfully", true
                    )
                } else {
                    pd.dismiss()
                    showAlertDialog(
                        activity,
                        "Status",
                        "Document update failed. Please try again",
                        false
                    )
                }
            }

            override fun onFailure(call: Call<PostDocumentModel>, t: Throwable) {
                pd.dismiss()
                showAlertDialog(
                    activity, "Status", "Document update failed. Please try again", false
                )
            }
        })
    }

    private fun closeDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Any exception while building or showing the alert is printed, and no alert appears in that
     * case.
     */
    fun showAlertDialog(
        context: Context?,
        title: String?,
        message: String?,
        status: Boolean?
    ) {
        try {
            val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustom).create()
            alertDialog.setTitle(title)
            alertDialog.setMessage(message)
            alertDialog.setCancelable(false)
            // An OK button is added whenever `status` is non-null. Its handler is the same for
            // true and false: it posts the event, dismisses the alert and closes this dialog.
            if (status != null) {
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    "OK"
                ) { dialog, _ ->
                    EventBus.getDefault().post(MyProfileDataUploadedEvent(3, true))
                    dialog.dismiss()
                    closeDialog()
                }
            }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Six-digit number used as the uploaded file name.
    private fun generateRandomNo(): Int {
        val rnd = Random()
        // `nextInt(900000)` returns 0 through 899999, so the result spans 100000 (from 0) to
        // 999999 (from 899999).
        return 100000 + rnd.nextInt(900000)
    }
}
