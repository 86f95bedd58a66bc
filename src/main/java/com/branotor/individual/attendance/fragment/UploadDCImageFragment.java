/*
 * Dialog for photographing a delivery document and uploading it for a collection. It asks for the
 * camera permission when created, and a denial ends in an alert whose OK finishes the hosting
 * activity. Tapping the card starts the system camera; the returned bitmap is shown, compressed to
 * JPEG and kept in bytes. Submit sends those bytes plus a JSON description as a multipart request,
 * then reports success or failure in a non-cancelable alert whose OK dismisses this dialog and
 * posts OnDialogFragmentDissmis(true) on EventBus.
 */
package com.branotor.individual.attendance.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiClient;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.OnDialogFragmentDissmis;
import com.branotor.individual.attendance.rest.model.PostEcomDcUpload;
import com.branotor.individual.attendance.rest.url.PostUploadDCApi;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadDCImageFragment extends DialogFragment {
    private View rootView;

    private Bitmap bitmap;
    private ImageView imgAadhaar;
    private CardView captureView;
    private Button btnSubmit;

    /**
     * JPEG data of the last captured photo; stays null until a capture succeeds, and Submit
     * refuses to upload while it is null.
     */
    private byte[] bytes;
    private ProgressDialog pd;

    static final int REQUEST_AADHAAR_CAPTURE = 4;
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Boxed so it stays null when no arguments were given; the JSON image name is then "null.jpg".
     */
    private Integer collectionId;
    private boolean isOrderID;

    public static UploadDCImageFragment newInstance(Bundle args) {
        UploadDCImageFragment fragment = new UploadDCImageFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_upload, container, false);
        imgAadhaar = rootView.findViewById(R.id.img_employee_photo);
        captureView = rootView.findViewById(R.id.card_view);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        TextView txtCaptureImage = rootView.findViewById(R.id.txt_capture_image);
        ImageView imgClose = rootView.findViewById(R.id.img_close);

        // The permission is only requested here, not checked again when the camera is launched.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without "Collection_ID" uploads
            // for collection 0.
            collectionId = bundle.getInt("Collection_ID");
            isOrderID = bundle.getBoolean("is_Order_Valid");
        }

        captureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCameraIntent(REQUEST_AADHAAR_CAPTURE);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog shown here is dismissed in both Retrofit callbacks.
                if (bytes != null) {
                    showProgressDialog(getActivity());
                    uploadImage(bytes);
                } else {
                    Toast.makeText(getActivity(), "Please capture Image,then Proceed ", Toast.LENGTH_SHORT).show();

                }

            }
        });

        return rootView;
    }

    private void showProgressDialog(Activity activity) {
        pd = new ProgressDialog(activity);
        pd.setMessage("Please wait...");
        pd.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applied on every resume, stretching the dialog to the full screen width while its
            // height follows the content.
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void launchCameraIntent(int capture) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.ACTION_IMAGE_CAPTURE, 1);
        // Request code 1 is the value onActivityResult matches; a result with any other code is
        // ignored.
        startActivityForResult(intent, 1);

    }

    /**
     * Copies the whole stream into memory in 1 KB chunks until read returns -1, so an empty stream
     * gives an empty array.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // Without an output location the camera returns only a small thumbnail bitmap in the
            // "data" extra, so that thumbnail is what gets uploaded.
            Bundle extras = data.getExtras();
            bitmap = (Bitmap) extras.get("data");
            imgAadhaar.setImageBitmap(bitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG quality 70 trades some detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            ByteArrayInputStream bs = new ByteArrayInputStream(stream.toByteArray());
            try {
                bytes = getBytes(bs);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    //Method to upload to server
    private void uploadImage(byte[] imgByteArray) {
        //Create Retrofit
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiClient.baseUrl("https://fms.example/")).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ApiClient.MAIN_THREAD);
        Retrofit retrofit = builder.build();

        //Create Api Retrofit
        PostUploadDCApi uploadImageApi = retrofit.create(PostUploadDCApi.class);

        Gson gson = new Gson();
        LstLoginDetails lstLoginDetails = gson.fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);

        PostEcomDcUpload deliveryRequest = new PostEcomDcUpload();
        deliveryRequest.setCollectionId(collectionId);
        // The JSON image name comes from the collection id (collection 57 gives "57.jpg"), while
        // the file part below is named from the employee id.
        deliveryRequest.setImage1( collectionId+ ".jpg");
        deliveryRequest.setOrderValid(isOrderID);

        String deliveryData = gson.toJson(deliveryRequest);
        Log.e("json", String.valueOf(deliveryData));

        RequestBody reqBody = RequestBody.create(MediaType.parse("image/jpeg"), imgByteArray);
        // The form field name "image1" and the file name built from the employee id are what the
        // upload endpoint receives for the photo.
        MultipartBody.Part partImage = MultipartBody.Part.createFormData("image1", lstLoginDetails.getEmployeeId() + ".jpg", reqBody);
        RequestBody partDeliveryData = RequestBody.create(MediaType.parse("multipart/form-data"), deliveryData);


        // Sends the photo part and the JSON part together in a single multipart call.
        Call<PostEcomDcUpload> call = uploadImageApi.uploadImage(partImage, partDeliveryData);
        Log.d("URL", "" + call.request().url());

        // Callbacks run through ApiClient.MAIN_THREAD, the executor given to the builder above,
        // which is where the dialogs are dismissed and shown.
        call.enqueue(new Callback<PostEcomDcUpload>() {
            @Override
            public void onResponse(Call<PostEcomDcUpload> call, Response<PostEcomDcUpload> response) {
                pd.dismiss();
                if (response.isSuccessful()) {
                    showAlertDialog(getActivity(), "Status", "Photo updated successfully", true);
                } else {
                    pd.dismiss();
                    showAlertDialog(getActivity(), "Status", "Photo update failed. Please try again", false);
                }
            }

            @Override
            public void onFailure(Call<PostEcomDcUpload> call, Throwable t) {
                pd.dismiss();
                showAlertDialog(getActivity(), "Status", "Photo update failed. Please try again", false);
            }
        });
    }

    /**
     * The alert cannot be cancelled, so its OK button, added whenever status is non-null whichever
     * its value, is the only way out; OK then closes this dialog too. Any exception while building
     * or showing it is printed and the alert is skipped.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(
                    context, R.style.AlertDialogCustom).create();

            // Setting Dialog Title
            alertDialog.setTitle(title);

            // Setting Dialog Message
            alertDialog.setMessage(message);

            // Setting OK Button
            alertDialog.setCancelable(false);
            if(status != null){
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    closeDialog();



                }
            });
            }

            // Showing Alert Message
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // The rationale check is false both on a first request and after "don't ask again". Either
        // way the permission is requested directly, by this fragment so that its result comes to
        // onRequestPermissionsResult here. Otherwise an indefinite Snackbar on this dialog explains
        // why, and its OK action makes the request.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
            }
        };
        // The Snackbar is attached to this dialog's window so it appears over the dialog rather
        // than behind it.
        Snackbar.make(getDialog().getWindow().getDecorView(), R.string.permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, listener).show();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled here; any other code goes to the default handling.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Without the camera the screen cannot do its job, so confirming the alert
                // finishes the whole hosting activity, not just this dialog.
                getActivity().finish();
            }
        };



        alert(listener);
    }

    private void alert(DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Dc upload")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    /**
     * The dismissal event is posted only when a dialog existed and was dismissed, so listeners are
     * not told about a close that did not happen.
     */
    private void closeDialog(){
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
            EventBus.getDefault().post(new OnDialogFragmentDissmis(true));
        }
    }

}
